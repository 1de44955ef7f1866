package com.lanbenix.tormezo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps at most one app-open ad in memory.
 */
public class AppOpenUtil {
    private static final String TAG = "AppOpenUtil";
    private static AppOpenUtil appOpenUtil = null;

    private AppOpenAd appOpenAd;
    private boolean isLoading = false;

    public static AppOpenUtil getInstance() {
        if (appOpenUtil == null) {
            appOpenUtil = new AppOpenUtil();
        }
        return appOpenUtil;
    }

    /**
     * Loads the app-open ad unless one is held or loading, or ads may not load.
     */
    public void init(Context context) {
        // A held ad or a running load returns first, so repeated calls start at most one request.
        if (appOpenAd != null || isLoading || !AdsUtils.INSTANCE.canLoadAd(context)) return;
        String adId = AdsConstant.getAppOpenId(context);
        // With an empty unit id no request is made and isLoading stays false.
        if (adId.isEmpty()) return;
        // Set before the load starts so an init during the request returns early.
        isLoading = true;
        AppOpenAd.load(context, adId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                isLoading = false;
                appOpenAd = ad;
                Log.d(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure appOpenAd stays null and the flag clears, so the next init retries.
                isLoading = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError);
            }
        });
    }
}
