package com.lanbenix.tormezo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Compact variant: one secondary line shows the star rating, store, or advertiser, in that order
 * of preference.
 */
public class MySmallNativeView extends FrameLayout {
    private static final String TAG = "MySmallNativeView";
    private FrameLayout nativeAdLayout;
    private Drawable actionButtonBackground;
    private int actionButtonTextColor = Color.WHITE;
    private int ratingStarProgressTint;
    private final SmallNativeAdLoadUtils nativeAdLoadUtils = SmallNativeAdLoadUtils.getInstance();
    private boolean isPreloadNewAdAfterShow = false;

    public MySmallNativeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * True when only the store is present, so the store wins the secondary line only when no
     * advertiser name exists.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (!AdsUtils.INSTANCE.canLoadAd(getContext())) {
            setVisibility(GONE);
            return;
        }
        inflate(getContext(), R.layout.amd_layout_my_small_native, this);

        this.nativeAdLayout = findViewById(R.id.adsContent);

        if (attrs != null && getContext() != null) {
            try {
                final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MySmallNativeView);
                this.actionButtonBackground = typedArray.getDrawable(R.styleable.MySmallNativeView_amd_smallNativeActionButtonBackground);
                this.actionButtonTextColor = typedArray.getColor(R.styleable.MySmallNativeView_amd_smallNativeActionButtonTextColor, Color.WHITE);
                this.ratingStarProgressTint = typedArray.getColor(R.styleable.MySmallNativeView_amd_smallNativeRatingStarProgressTint, 0);
                this.isPreloadNewAdAfterShow = typedArray.getBoolean(R.styleable.MySmallNativeView_amd_smallNativePreloadNewAdAfterShow, false);
                typedArray.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initAds();
    }

    private void initAds() {
        nativeAdLoadUtils.checkReloadAds(getContext(), false);

        if (nativeAdLoadUtils.isAdsAvailable()) {
            showAd();
            Log.d(TAG, "ad available: show ad");
        } else {
            if (nativeAdLoadUtils.isNeedToWaitForLoading()) {
                Log.d(TAG, "ad not available: wait for ad load finish");
                nativeAdLoadUtils.addAdLoadedListener(adLoadedListener);
            } else {
                Log.d(TAG, "no ads available and cannot load ad: hide ad");
                setVisibility(GONE);
            }
        }
    }

    @SuppressLint("CutPasteId")
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.primary);
        TextView secondaryView = adView.findViewById(R.id.secondary);
        AppCompatRatingBar ratingBar = adView.findViewById(R.id.rating_bar);
        // The rating bar is display only; disabling it stops user taps from changing the shown
        // stars.
        ratingBar.setEnabled(false);
        AppCompatButton cta = adView.findViewById(R.id.cta);
        ImageView icon = adView.findViewById(R.id.icon);


        // Secondary text is last resort text.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headlineText = nativeAd.getHeadline();
        String callToActionText = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image iconImage = nativeAd.getIcon();

        adView.setCallToActionView(cta);
        adView.setHeadlineView(headline);
        adView.setVisibility(View.VISIBLE);

        String secondaryText;

        // The secondary view is registered as store or advertiser view only for the field it
        // shows; when neither exists it shows an empty string and is registered as nothing.
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(secondaryView);
            secondaryText = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(secondaryView);
            secondaryText = advertiser;

        } else {
            secondaryText = "";
        }

        headline.setText(headlineText);
        cta.setText(callToActionText);

        if (actionButtonBackground != null) {
            cta.setBackground(actionButtonBackground);
        }

        cta.setTextColor(actionButtonTextColor);

        // Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            Log.d(TAG, "populateUnifiedNativeAdView: " + starRating.floatValue());
            ratingBar.setRating(starRating.floatValue());
            // The rating bar is registered only when shown, so a hidden rating view is never
            // passed to the ad.
            adView.setStarRatingView(ratingBar);

            if (ratingStarProgressTint != 0) {
                ratingBar.setProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
                ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
            }
        } else {
            secondaryView.setText(secondaryText);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }



        // Without an icon the view is GONE, letting the text take its space.
        if (iconImage != null) {
            icon.setVisibility(VISIBLE);
            icon.setImageDrawable(iconImage.getDrawable());
        } else {
            icon.setVisibility(GONE);
        }


        // populate native ad
        adView.setNativeAd(nativeAd);
    }

    @SuppressLint("InflateParams")
    private void showAd() {
        if (this.nativeAdLayout != null) {
            NativeAdView myAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.amd_small_template_view, this.nativeAdLayout, false);
            if (myAdView != null) {
                this.nativeAdLayout.removeAllViews();
                try {
                    populateUnifiedNativeAdView(nativeAdLoadUtils.getNativeAd(), myAdView);

                    this.nativeAdLayout.addView(myAdView);
                    nativeAdLoadUtils.removeAdLoadedListener(adLoadedListener);

                    if (isPreloadNewAdAfterShow) {
                        isPreloadNewAdAfterShow = false;
                        nativeAdLoadUtils.checkReloadAds(getContext(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private final SmallNativeAdLoadUtils.AdLoadedListener adLoadedListener = () -> {
        if (nativeAdLoadUtils.isAdsAvailable()) {
            Log.d(TAG, "finish loading: ad available: show ad");
            showAd();
        } else {
            Log.d(TAG, "no ads available after loading: hide ad");
            setVisibility(GONE);

            // Unlike initAds here, a failed load still uses the preload flag and forces one more
            // load.
            if (isPreloadNewAdAfterShow) {
                isPreloadNewAdAfterShow = false;
                nativeAdLoadUtils.checkReloadAds(getContext(), true);
            }
        }
    };
}
