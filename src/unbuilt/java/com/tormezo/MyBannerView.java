package com.tormezo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banner that tries facebook1 first, then admob1, admob2 and admob3. It hides itself when all of
 * them fail. A shimmer placeholder is shown until one loads.
 */
public class MyBannerView extends FrameLayout {
    private static final String TAG = MyBannerView.class.getSimpleName();

    AdView admob1,admob2,admob3;
    AdListener adListener1;
    com.facebook.ads.AdView facebook1;
    private int size = 50;

    private FrameLayout nativeAdLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    private TextView tvAdLoading;
    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    /**
     * Adaptive anchored size based on screen width in dp. For example, 1080 px at density 2.625
     * gives 411 dp. Falls back to the fixed AdSize.BANNER if this throws.
     */
    private AdSize getAdSize() {
        try {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

            // Calculate the ad width in DPs.
            int deviceWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), deviceWidth);
        } catch (Exception e) {
            e.printStackTrace();
            return AdSize.BANNER;
        }

    }

    private void init(AttributeSet attrs) {
        // Premium users get a GONE view. The method returns before inflation, so the child views
        // and ad objects are never created.
        if (AdsSharedPreferenceUtil.getInstance(getContext()).getPremium()) {
            this.setVisibility(GONE);
            return;
        }
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MyBannerView, 0, 0);
            try {
                // If the my_banner_size attribute is absent, size stays 50.
                size = a.getInteger(R.styleable.MyBannerView_my_banner_size, 50);
            } finally {
                a.recycle();
            }

        }
        inflate(getContext(), R.layout.layout_my_banner, this);
        shimmerFrameLayout = findViewById(R.id.shimmer);
        nativeAdLayout = findViewById(R.id.adsContent);
        tvAdLoading = findViewById(R.id.tvAdLoading);

        facebook1 = new com.facebook.ads.AdView(getContext(), "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        admob1 = new AdView(getContext());
        // getAdSize is computed separately for each view, using the orientation at construction
        // time.
        admob1.setAdSize(getAdSize());
        admob1.setAdUnitId("YOUR_ADMOB_BANNER_ID_1");

        admob2 = new AdView(getContext());
        admob2.setAdSize(getAdSize());
        admob2.setAdUnitId("YOUR_ADMOB_BANNER_ID_2");

        admob3 = new AdView(getContext());
        admob3.setAdSize(getAdSize());
        admob3.setAdUnitId("YOUR_ADMOB_BANNER_ID_3");


        adListener1 = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d(TAG, "onError: " + adError.getErrorMessage());

                // A Facebook failure hands over to the first admob slot.
                loadAdmob1();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                shimmerFrameLayout.setVisibility(View.INVISIBLE);
                // Cleared first so that only the ad that loaded is ever attached to the container.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(facebook1);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        };

        admob1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayout.setVisibility(View.INVISIBLE);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(admob1);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                loadAdmob2();
            }
        });

        admob2.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayout.setVisibility(View.INVISIBLE);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(admob2);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                loadAdmob3();
            }
        });
        admob3.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayout.setVisibility(View.INVISIBLE);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(admob3);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Last slot in the chain: with no ad left to try, the whole banner is removed from
                // layout.
                MyBannerView.this.setVisibility(View.GONE);
            }
        });

        // Only the first source is requested here. Each later one loads only after the one before
        // it fails.
        loadFacebook1();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The screen is gone; the ad views hold web views, timers and its context. A premium user
        // has none.
        if (facebook1 != null) {
            facebook1.destroy();
            admob1.destroy();
            admob2.destroy();
            admob3.destroy();
        }
    }

    private void loadAdmob1() {
        Log.d(TAG, "loadAdmob1: ");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        admob1.loadAd(adRequest);
    }

    private void loadAdmob2() {
        Log.d(TAG, "loadAdmob2: ");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        admob2.loadAd(adRequest);
    }

    private void loadAdmob3() {
        Log.d(TAG, "loadAdmob3: ");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        admob3.loadAd(adRequest);
    }

    private void loadFacebook1() {
        facebook1.loadAd(facebook1.buildLoadAdConfig().withAdListener(adListener1).build());
    }
}
