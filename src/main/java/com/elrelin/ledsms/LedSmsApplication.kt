package com.elrelin.ledsms

import android.preference.PreferenceManager
import com.elrelin.ledsms.feature.purchase.PurchaseProActivity
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanbenix.tormezo.AdsApplication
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

    override fun androidInjector() = AndroidInjector<Any> { instance ->
        when (instance) {
            is PurchaseProActivity -> instance.prefs = prefs
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }
}
