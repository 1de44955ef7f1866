package com.elrelin.ledsms

import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import android.util.Log
import com.elrelin.ledsms.feature.purchase.PurchaseProActivity
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import com.lanbenix.tormezo.AdsApplication
import com.lanbenix.tormezo.AdsUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * The app's Application. Its injector is written by hand: it builds the app's classes through
 * Dagger's generated factories and injects the activities that ask for it.
 */
class LedSmsApplication : AdsApplication(), HasAndroidInjector {
    private val prefs by lazy {
        Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this)))
    }
    private val prefsProvider = Provider { prefs }

    override fun onCreate() {
        super.onCreate()
        // The install time is recorded once, at the first start: the three-day sale offer counts from it.
        with(BillingPreferenceUtil) { defaultPreference(this@LedSmsApplication).run { if (installTime == 0L) installTime = System.currentTimeMillis() } }
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        AdsUtils.init(this, debuggable, false, true) { adsUnitName, adsTimedValue ->
            Log.d("LedSmsApplication", "Interstitial spacing for $adsUnitName: $adsTimedValue ms")
        }
    }

    override fun androidInjector() = AndroidInjector<Any> { instance ->
        when (instance) {
            is PurchaseProActivity -> instance.prefs = prefs
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }
}
