package com.lanbenix.tormezo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner that hides itself when ads may not be loaded or the load fails, and only adds the AdView
 * once an ad has arrived.
 */
public class MyBannerView extends FrameLayout {

    private static final String TAG = "MyBannerView";

    private FrameLayout nativeAdLayout;
    AdView admob;

    private void calculateAndLoadAd() {
        admob = new AdView(getContext());
        admob.setAdSize(getAdSize());
        admob.setAdUnitId(AdsConstant.getBannerId(getContext(),AdsConstant.BannerId.BANNER_ADMOB));
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                MyBannerView.this.setVisibility(GONE);
            }

            @Override
            public void onAdLoaded() {
                // Clears any earlier AdView before adding the one that just loaded.
                MyBannerView.this.nativeAdLayout.removeAllViews();
                MyBannerView.this.nativeAdLayout.addView(admob);
            }
        });
        loadAdmob();
    }

    /**
     * Falls back to SMART_BANNER if computing the adaptive size throws. Example: a 1080 px wide
     * layout at density 2.75 asks for a 392 dp anchored banner.
     */
    private AdSize getAdSize() {
        AdSize adSize = AdSize.SMART_BANNER;
        try {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            float widthPixels = nativeAdLayout.getWidth();

            // Before layout the width is 0, so the full screen width is used instead.
            if (widthPixels <= 0) {
                Log.w(TAG, "nativeAdLayout width is not positive, cannot calculate AdSize.");
                widthPixels = metrics.widthPixels;
            }

            int adWidth = (int) (widthPixels / metrics.density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSize;
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (!AdsUtils.INSTANCE.canLoadAd(getContext())) {
            this.setVisibility(GONE);
            return;
        }
        inflate(getContext(), R.layout.amd_layout_my_banner, this);

        nativeAdLayout = findViewById(R.id.adsContent);
        // Posted so the load runs after the layout has been measured and getAdSize can read a real
        // width.
        nativeAdLayout.post(this::calculateAndLoadAd);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The screen is gone; the ad view holds a web view and its context. None is made when ads
        // may not be loaded.
        if (admob != null) {
            admob.destroy();
        }
    }

    private void loadAdmob() {
        Log.d(TAG, "loadAdmob: ");
        AdRequest adRequest = new AdRequest.Builder().build();
        admob.loadAd(adRequest);
    }
}
