package com.lanbenix.tormezo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the shared native ad of NativeAdLoadUtils, kept in the static mUnifiedNativeAd; this view
 * never loads one, so with nothing loaded it hides itself.
 */
public class MyExitNativeView extends FrameLayout {
    /**
     * Static, so every instance shows the same ad object.
     */
    private static NativeAd mUnifiedNativeAd;
    private FrameLayout nativeAdLayout;

    private Drawable actionButtonBackground;
    private int actionButtonTextColor = Color.WHITE;
    private int ratingStarProgressTint;

    private boolean isLoaded = false;

    public MyExitNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * When ads may not be loaded the layout is never inflated and nativeAdLayout stays null.
     */
    private void init(AttributeSet attrs) {
        if (!AdsUtils.INSTANCE.canLoadAd(getContext())) {
            this.setVisibility(GONE);
            return;
        }
        inflate(getContext(), R.layout.amd_layout_my_exit_native, this);
        nativeAdLayout = findViewById(R.id.adsContent);

        if (attrs != null && getContext() != null) {
            try {
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyExitNativeView);
                actionButtonBackground = typedArray.getDrawable(R.styleable.MyExitNativeView_amd_exitNativeActionButtonBackground);
                // Text color defaults to white; a star tint of 0 means no attribute was set and
                // the default RatingBar tint is kept.
                actionButtonTextColor = typedArray.getColor(R.styleable.MyExitNativeView_amd_exitNativeActionButtonTextColor, Color.WHITE);
                ratingStarProgressTint = typedArray.getColor(R.styleable.MyExitNativeView_amd_exitNativeRatingStarProgressTint, 0);
                // Any failure while reading attributes is swallowed, leaving the defaults and
                // still showing the ad.
                typedArray.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mUnifiedNativeAd = NativeAdLoadUtils.getInstance().getNativeAd();
        showAds();
    }

    /**
     * Each optional asset that is null is hidden, and shown again when present, because the same
     * layout can be filled more than once. INVISIBLE keeps the text views' space so the layout
     * does not shift; the icon uses GONE to free its space.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        try {
            // Each block has its own try so a missing view does not stop the remaining fields from
            // being filled.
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
                // The call-to-action view in the native layout must be an AppCompatButton or this
                // cast throws, and showAds then hides the whole view.
                AppCompatButton actionButton = (AppCompatButton) adView.getCallToActionView();
                actionButton.setText(nativeAd.getCallToAction());
                if (actionButtonBackground != null) {
                    actionButton.setBackground(actionButtonBackground);
                }
                actionButton.setTextColor(actionButtonTextColor);
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                // Tints both the filled and secondary stars so partial stars match the full ones.
                if (ratingStarProgressTint != 0) {
                    ((RatingBar) adView.getStarRatingView())
                            .setProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
                    ((RatingBar) adView.getStarRatingView())
                            .setSecondaryProgressTintList(ColorStateList.valueOf(ratingStarProgressTint));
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

        // Registers the ad with its view last, after every asset view has been bound and filled.
        adView.setNativeAd(nativeAd);
    }

    private void showAds() {
        if (mUnifiedNativeAd != null) {
            if (nativeAdLayout != null) {
                // Inflated with attachToRoot false so it is only added after populating succeeds.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.amd_layout_native_admob, nativeAdLayout, false);
                if (nativeAdView != null) {
                    // Old content is cleared before populating, so on failure the container is
                    // left empty and the whole view is hidden.
                    nativeAdLayout.removeAllViews();
                    try {
                        populateUnifiedNativeAdView(mUnifiedNativeAd, nativeAdView);
                        nativeAdLayout.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.setVisibility(GONE);
                    }
                } else {
                    this.setVisibility(GONE);
                }
            }
        } else {
            this.setVisibility(GONE);
        }
    }
}
