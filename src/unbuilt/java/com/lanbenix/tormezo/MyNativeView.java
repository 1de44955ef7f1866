package com.lanbenix.tormezo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the shared native ad from NativeAdLoadUtils inside a card; hides itself when ads cannot be
 * loaded or none arrives.
 */
public class MyNativeView extends FrameLayout {
    private static final String TAG = "MyNativeView";
    private FrameLayout nativeAdLayout;
    private Drawable actionButtonBackground;
    private int actionButtonTextColor = Color.WHITE;
    private int ratingStarProgressTint;
    private final NativeAdLoadUtils nativeAdLoadUtils = NativeAdLoadUtils.getInstance();
    private boolean isPreloadNewAdAfterShow = false;

    public MyNativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Order matters: the layout must be inflated before attributes are read, because the card
     * styling looks up R.id.cardView in it.
     */
    private void init(@Nullable AttributeSet attrs) {
        // When ads are not allowed the view is hidden and nothing is inflated, so nativeAdLayout
        // stays null and showAd does nothing.
        if (!AdsUtils.INSTANCE.canLoadAd(getContext())) {
            setVisibility(GONE);
            return;
        }
        inflate(getContext(), R.layout.amd_layout_my_native, this);

        this.nativeAdLayout = findViewById(R.id.adsContent);

        if (attrs != null && getContext() != null) {
            try {
                final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyNativeView);
                this.actionButtonBackground = typedArray.getDrawable(R.styleable.MyNativeView_amd_nativeActionButtonBackground);
                this.actionButtonTextColor = typedArray.getColor(R.styleable.MyNativeView_amd_nativeActionButtonTextColor, Color.WHITE);
                this.ratingStarProgressTint = typedArray.getColor(R.styleable.MyNativeView_amd_nativeRatingStarProgressTint, 0);
                this.isPreloadNewAdAfterShow = typedArray.getBoolean(R.styleable.MyNativeView_amd_nativePreloadNewAdAfterShow, false);

                // card
                final CardView cardView = findViewById(R.id.cardView);
                if (cardView != null) {
                    // Card properties are set only when the attribute is present, so the layout's
                    // own values stay otherwise; the 0 fallbacks are never used.
                    if (typedArray.hasValue(R.styleable.MyNativeView_amd_nativeCardElevation)) {
                        cardView.setCardElevation(typedArray.getDimension(R.styleable.MyNativeView_amd_nativeCardElevation, 0));
                    }

                    if (typedArray.hasValue(R.styleable.MyNativeView_amd_nativeCardCornerRadius)) {
                        cardView.setRadius(typedArray.getDimension(R.styleable.MyNativeView_amd_nativeCardCornerRadius, 0));
                    }

                    if (typedArray.hasValue(R.styleable.MyNativeView_amd_nativeCardBackgroundColor)) {
                        cardView.setCardBackgroundColor(typedArray.getColor(R.styleable.MyNativeView_amd_nativeCardBackgroundColor, 0));
                    }
                }

                // Recycle is skipped if an earlier read throws, since the catch does not release
                // the array.
                typedArray.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initAds();
    }

    private void initAds() {
        // Passing false reloads only if the cached ad is older than the interval or missing; a
        // fresh ad is reused across views.
        nativeAdLoadUtils.checkReloadAds(getContext(), false);

        if (nativeAdLoadUtils.isAdsAvailable()) {
            showAd();
            Log.d(TAG, "ad available: show ad");
        } else {
            // True while a load is running or a reload was just started, so the view registers to
            // be told when it ends instead of hiding.
            if (nativeAdLoadUtils.isNeedToWaitForLoading()) {
                Log.d(TAG, "ad not available: wait for ad load finish");
                // The listener is kept by the singleton until showAd removes it; on a failed load
                // it is never removed and keeps this view reachable.
                nativeAdLoadUtils.addAdLoadedListener(adLoadedListener);
            } else {
                Log.d(TAG, "no ads available and cannot load ad: hide ad");
                setVisibility(GONE);

                // The one-shot preload flag is cleared before reloading so a second pass cannot
                // start another forced load.
                if (isPreloadNewAdAfterShow) {
                    isPreloadNewAdAfterShow = false;
                    nativeAdLoadUtils.checkReloadAds(getContext(), true);
                }
            }
        }
    }

    /**
     * Binds the ad's assets to the views the NativeAdView needs; each missing asset hides its
     * view, and setNativeAd comes last so every asset view is registered first.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Media view registration is isolated so a failure there still lets the text assets bind.
        try {
            adView.setMediaView(mediaView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adView.getBodyView() != null) {
            // Body, price, store and advertiser use INVISIBLE rather than GONE so their space
            // stays and the layout does not shift.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(VISIBLE);

                // The cast assumes ad_call_to_action is an AppCompatButton in the layout; anything
                // else throws and is caught in showAd, leaving the slot empty.
                final AppCompatButton appCompatButton = ((AppCompatButton) adView.getCallToActionView());
                appCompatButton.setText(nativeAd.getCallToAction());

                if (actionButtonBackground != null) {
                    appCompatButton.setBackground(actionButtonBackground);
                }

                // Text color is always applied; with no attributes it stays white.
                appCompatButton.setTextColor(actionButtonTextColor);
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(VISIBLE);
            }
        }

        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());

                // 0 means no tint was given, so the RatingBar keeps its theme colors; a fully
                // transparent tint cannot be requested.
                if (ratingStarProgressTint != 0) {
                    ((RatingBar) adView.getStarRatingView()).setProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
                    ((RatingBar) adView.getStarRatingView()).setSecondaryProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
                }

                adView.getStarRatingView().setVisibility(VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);
    }

    @SuppressLint("InflateParams")
    private void showAd() {
        if (this.nativeAdLayout != null) {
            // Inflated with attachToRoot false so the ad view is added only after it is fully
            // populated.
            NativeAdView myAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.amd_layout_native_admob, this.nativeAdLayout, false);
            if (myAdView != null) {
                // Clears any earlier ad view so a reload callback replaces the old ad instead of
                // stacking it.
                this.nativeAdLayout.removeAllViews();
                try {
                    populateUnifiedNativeAdView(nativeAdLoadUtils.getNativeAd(), myAdView);

                    this.nativeAdLayout.addView(myAdView);
                    // Unregistering after a successful show stops later loads from redrawing this
                    // view.
                    nativeAdLoadUtils.removeAdLoadedListener(adLoadedListener);

                    // The preload flag runs once: the shown ad is destroyed and a new one loaded
                    // right away for the next view.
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

    /**
     * Runs on every load end while registered; a failed load hides the view but leaves it
     * registered.
     */
    private final NativeAdLoadUtils.AdLoadedListener adLoadedListener = () -> {
        if (nativeAdLoadUtils.isAdsAvailable()) {
            Log.d(TAG, "finish loading: ad available: show ad");
            showAd();
        } else {
            Log.d(TAG, "no ads available after loading: hide ad");
            setVisibility(GONE);
        }
    };
}
