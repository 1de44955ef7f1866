package com.lanbenix.tormezo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide cache for one native ad, shared by all views that show it; load results reach the
 * listeners.
 */
public class NativeAdLoadUtils {

    private static final String TAG = "NativeAdLoadUtils";
    private AdLoader mAdLoader;
    private NativeAd mNativeAd;
    private static NativeAdLoadUtils mInstance;
    private long lastTimeLoadAds = 0;
    /**
     * Per instance, like the ad and listeners, so the small native ad loads apart from this one.
     */
    private boolean isLoading = false;
    private final CopyOnWriteArrayList<AdLoadedListener> mAdLoadedListeners = new CopyOnWriteArrayList<>();

    public interface AdLoadedListener {
        void onAdLoaded();
    }

    /**
     * Lazy and not synchronized; meant to be called from one thread.
     */
    public static NativeAdLoadUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NativeAdLoadUtils();
        }

        return mInstance;
    }

    public NativeAdLoadUtils() {

    }

    protected AdsConstant.NativeId nativeId() {
        return AdsConstant.NativeId.NATIVE_ADMOB;
    }

    private void loadAdmobNative(Context context) {
        Log.d(TAG, "loadAdmobNative: ");
        String adId = AdsConstant.getNativeId(context, nativeId());
        mAdLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {

                    mNativeAd = nativeAd;

                    if (mAdLoader != null) {
                        // An AdLoader may return several ads; the flag follows isLoading so
                        // listeners fire only after the last one.
                        isLoading = mAdLoader.isLoading();
                    }

                    lastTimeLoadAds = System.currentTimeMillis();

                    Log.d(TAG, "onAdLoaded isLoading: " + isLoading);

                    notifyListeners();

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        if (mAdLoader != null) {
                            isLoading = mAdLoader.isLoading();
                        }

                        lastTimeLoadAds = System.currentTimeMillis();

                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError + " isLoading: " + isLoading);

                        notifyListeners();
                    }
                })
                .build();

        mAdLoader.loadAd(new AdRequest.Builder().build());
    }

    private void notifyListeners() {
        // Listeners are called only when nothing is loading, so partial results of a multi-ad
        // request do not reach views.
        if (!isLoading) {
            // The load is over, so views no longer wait for it.
            canLoadAds = false;
            // Copy-on-write lets a listener remove itself from showAd while the loop runs.
            for (AdLoadedListener listener : mAdLoadedListeners) {
                listener.onAdLoaded();
            }
            Log.d(TAG, "onAdLoaded: listeners " + mAdLoadedListeners.size());
        }
    }

    private boolean wasLoadTimeMoreThanInterval() {
        long currentTime = System.currentTimeMillis();
        return currentTime - lastTimeLoadAds > adReloadInterval;
    }

    public void addAdLoadedListener(AdLoadedListener listener) {
        if (!mAdLoadedListeners.contains(listener)) {
            mAdLoadedListeners.add(listener);
        }
    }

    public void checkReloadAds(Context context, boolean needToLoadRightAway) {
        if (isLoading) {
            Log.d(TAG, "Ad is already loading, skipping reload.");
            return;
        }

        // Keeps the cached ad when it is under 120000 ms old, no forced load is asked for, and one
        // exists; canLoadAds false then tells views not to wait.
        if (!wasLoadTimeMoreThanInterval() && !needToLoadRightAway && null != mNativeAd) {
            canLoadAds = false;
            return;
        }
        Log.d(TAG, "reload ads isLoading: " + isLoading);
        canLoadAds = true;
        if (mNativeAd != null) {
            // The old ad is destroyed before the new request, so views still showing it keep a
            // destroyed ad.
            mNativeAd.destroy();
        }
        mNativeAd = null;
        loadAds(context);
    }

    @Nullable
    public NativeAd getNativeAd() {
        return mNativeAd;
    }

    public boolean isAdsAvailable() {
        return mNativeAd != null;
    }

    public boolean canLoadAds = true;
    public int adReloadInterval = 120000;

    public boolean isNeedToWaitForLoading() {
        // canLoadAds stays true after a reload starts, so views wait until a load or a blocked
        // load clears it.
        return canLoadAds || isLoading;
    }

    public void loadAds(Context context) {
        if (AdsUtils.INSTANCE.canLoadAd(context)) {
            isLoading = true;
            loadAdmobNative(context);
        } else {
            // When ads are blocked, the load is marked done and listeners are told at once, so
            // waiting views hide instead of hanging.
            isLoading = false;
            lastTimeLoadAds = System.currentTimeMillis();
            canLoadAds = false;
            notifyListeners();
        }
    }

    public void removeAdLoadedListener(AdLoadedListener adLoadedListener) {
        mAdLoadedListeners.remove(adLoadedListener);
    }
}
