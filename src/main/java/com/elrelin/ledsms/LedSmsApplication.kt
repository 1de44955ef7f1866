package com.elrelin.ledsms

import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.elrelin.ledsms.common.util.BackgroundUtil_Factory
import com.elrelin.ledsms.common.util.ImageURLCache_Factory
import com.elrelin.ledsms.common.util.StickerUtil
import com.elrelin.ledsms.common.util.StickerUtil_Factory
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundActivity
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundActivityModule
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundActivity_MembersInjector
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundCategoryAdapter
import com.elrelin.ledsms.feature.backgroundprefs.photo.PhotoBackgroundViewModel_Factory
import com.elrelin.ledsms.feature.purchase.PurchaseProActivity
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.storage.StorageReference
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import com.lanbenix.tormezo.AdsApplication
import com.lanbenix.tormezo.AdsUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.InputStream
import javax.inject.Provider

/**
 * The app's Application. Its injector is written by hand: it builds the app's classes through
 * Dagger's generated factories and injects the activities that ask for it.
 */
class LedSmsApplication : AdsApplication(), HasAndroidInjector {
    /**
     * Built on first use, so the default shared preferences open only once the Application is a
     * usable Context. Every provider below hands out this one instance.
     */
    private val prefs by lazy {
        Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this)))
    }
    /**
     * Gives every Dagger factory that takes a Provider the same Preferences object.
     */
    private val prefsProvider = Provider { prefs }
    val stickerUtilProvider: Provider<StickerUtil> = StickerUtil_Factory.create(prefsProvider, ImageURLCache_Factory.create())

    override fun onCreate() {
        super.onCreate()
        // Lets Glide load a Firebase StorageReference as an InputStream. Without this
        // registration, Glide has no loader for that model type.
        Glide.get(this).registry.append(StorageReference::class.java, InputStream::class.java, FirebaseImageLoader.Factory())
        // The install time is recorded once, at the first start: the three-day sale offer counts from it.
        with(BillingPreferenceUtil) {
            val billingPrefs = defaultPreference(this@LedSmsApplication)
            if (billingPrefs.installTime == 0L) billingPrefs.installTime = System.currentTimeMillis()
        }
        // True for a debuggable build, read from the manifest flags at run time.
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        AdsUtils.init(this, debuggable, false, true) { adsUnitName, adsTimedValue ->
            Log.d("LedSmsApplication", "Interstitial spacing for $adsUnitName: $adsTimedValue ms")
        }
    }

    /**
     * Handles each inject call by type. Any other class passed to AndroidInjection.inject throws,
     * so every newly injected activity needs its own branch here.
     */
    override fun androidInjector() = AndroidInjector<Any> { instance ->
        when (instance) {
            is PurchaseProActivity -> instance.prefs = prefs
            is PhotoBackgroundActivity -> {
                // Provider { this } supplies the Application wherever the view model's factory
                // asks for a Context.
                val viewModel = PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory.create(PhotoBackgroundActivityModule(),
                    PhotoBackgroundViewModel_Factory.create(Provider { this }, prefsProvider, BackgroundUtil_Factory.create(prefsProvider)))
                // Ignores modelClass and always returns this one view model. It can therefore
                // serve only PhotoBackgroundViewModel.
                PhotoBackgroundActivity_MembersInjector.injectViewModelFactory(instance, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel.get() as T
                })
                // The adapter gets the Application as its context and a BackgroundUtil from its
                // own factory call.
                PhotoBackgroundActivity_MembersInjector.injectMAdapter(instance,
                    PhotoBackgroundCategoryAdapter(this, BackgroundUtil_Factory.create(prefsProvider).get()))
            }
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }
}
