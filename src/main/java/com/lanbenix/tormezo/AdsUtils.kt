package com.lanbenix.tormezo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object AdsUtils {

    private var isDebug = false

    private var isInitialized = false

    private val IGNORE_CLASSES = listOf(
        "Splash",
        "Intro",
        "Language",
        "Purchase",
        "GetPro",
        "Setup",
        "Wizard"
    )

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun canLoadAd(context: Context): Boolean {
        val consentManager = GoogleMobileAdsConsentManager.getInstance(context)
        // With no consent manager, consent does not block loading; the never-show flag and network
        // state still do.
        return !AdsConstant.isNeverShow && isNetworkAvailable(context) && if (consentManager != null) consentManager.canRequestAds() else true
    }


    fun init(
        context: Context,
        isDebug: Boolean,
        reloadNativeAds: Boolean,
        reloadSmallNativeAds: Boolean,
        logEventCallback: ((adsUnitName: String, adsTimedValue: Long) -> Unit)?
    ) {
        // Only the first call takes effect; later calls keep the first isDebug value and callback.
        if (isInitialized) {
            Log.d("AdsUtils", "init() has already been called, skipping initialization.")
            return
        }
        isInitialized = true
        this.isDebug = isDebug

        // The SDK is initialized and test devices are registered before the app-open and
        // interstitial helpers start.
        MobileAds.initialize(context)
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(AdsConstant.testDevices)
                .build()
        MobileAds.setRequestConfiguration(configuration)

        AppOpenUtil.getInstance().init(context)
        InterstitialUtil.getInstance().init(context)

        // Preloading happens only when the caller asks for it and no ad is already held.
        if (reloadSmallNativeAds && !SmallNativeAdLoadUtils.getInstance().isAdsAvailable())
            SmallNativeAdLoadUtils.getInstance().checkReloadAds(context, true)

        if (reloadNativeAds && !NativeAdLoadUtils.getInstance().isAdsAvailable())
            NativeAdLoadUtils.getInstance().checkReloadAds(context, true)

        // Country-based interstitial timing is set only when a callback is given; otherwise the
        // interstitial helper keeps its own interval.
        logEventCallback?.let { MarketUtils.init(context, it) }

        Log.d("AdsUtils", "init() executed successfully.")
    }

    fun isDebug(): Boolean {
        return isDebug
    }

    fun isIgnoreClass(activity: Activity): Boolean {
        val activityName = activity::class.java.simpleName
        // Matching is a case-insensitive substring test, so "LanguageSettingsActivity" matches
        // "Language".
        return IGNORE_CLASSES.any { activityName.contains(it, ignoreCase = true) }
    }
}
