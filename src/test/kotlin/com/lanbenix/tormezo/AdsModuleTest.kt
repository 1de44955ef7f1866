package com.lanbenix.tormezo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.elrelin.ledsms.LedSmsApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {
    private val app = RuntimeEnvironment.getApplication() as LedSmsApplication

    class MainActivity : Activity()
    class LanguageSettingsActivity : Activity()

    /** The module's singletons live as long as Robolectric's sandbox: start each test with a fresh app start. */
    private fun startAppAfresh() {
        /**
         * Static fields are reset by reflection. isInitialized goes back to false and each
         * singleton to null, so the next getInstance builds a new one.
         */
        listOf(
            AdsUtils::class.java to "isInitialized", InterstitialUtil::class.java to "interstitialUtil",
            NativeAdLoadUtils::class.java to "mInstance", SmallNativeAdLoadUtils::class.java to "mInstance",
            AppOpenUtil::class.java to "appOpenUtil",
        ).forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "isInitialized") false else null)
        }
        /**
         * The app is registered as its own lifecycle callback. Removing it first keeps the second
         * onCreate from leaving it registered twice.
         */
        app.unregisterActivityLifecycleCallbacks(app)
        app.onCreate()
    }

    /**
     * The main looper is paused under Robolectric. idle() runs only tasks already due, and
     * idle(ms) also moves the clock forward by ms.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun setUp() = startAppAfresh()

    @After
    fun tearDown() {
        // isNeverShow is static and would otherwise carry into later tests.
        AdsConstant.isNeverShow = false
    }

    @Test
    fun appStartLoadsAnInterstitialThatShowsOnceThenWaitsTimeShowFull() {
        // Lets the loads queued at app start finish before the first show.
        idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ads = InterstitialUtil.getInstance()
        var closed = 0
        ads.showInterstitialAd(activity) { closed++ }
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, closed)

        idle(500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, closed)
        assertFalse(ads.isShowing)
        assertEquals(0.5, ads.calculateShowRate(), 0.0) // one show; loaded at start and again after the dismissal

        // A second show inside timeShowFull closes at once, so the callback count rises without
        // idling.
        ads.showInterstitialAd(activity) { closed++ }
        assertEquals(2, closed)
        idle(500)
        assertEquals(0.5, ads.calculateShowRate(), 0.0)
    }

    @Test
    fun neverShowClosesAtOnceAndLoadsNothing() {
        AdsConstant.isNeverShow = true
        // The flag is set before the restart so the start-up loads see it.
        startAppAfresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var closed = 0
        InterstitialUtil.getInstance().showInterstitialAd(activity) { closed++ }
        assertEquals(1, closed)
        idle()
        assertFalse(SmallNativeAdLoadUtils.getInstance().isAdsAvailable)

        AdsConstant.isNeverShow = false
        InterstitialUtil.getInstance().showInterstitialAd(activity) { closed++ }
        assertEquals(2, closed)
        // With nothing loaded, turning the flag off still closes at once and shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun canLoadAdNeedsANetwork() {
        assertTrue(AdsUtils.canLoadAd(app))
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(AdsUtils.canLoadAd(app))
    }

    @Test
    fun marketUtilsSetsTheSpacingOfTheCountryTier() {
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        val logged = mutableListOf<Pair<String, Long>>()
        telephony.setNetworkCountryIso("in")
        MarketUtils.init(app) { name, value -> logged += name to value }
        // The country code is logged upper-cased. "in" gives 10000 ms, and "zz" gets 20000 ms.
        assertEquals(10000L, InterstitialUtil.getInstance().timeShowFull)
        telephony.setNetworkCountryIso("zz")
        MarketUtils.init(app) { name, value -> logged += name to value }
        assertEquals(20000L, InterstitialUtil.getInstance().timeShowFull)
        assertEquals(listOf("IN" to 10000L, "ZZ" to 20000L), logged)
    }

    @Test
    fun nativeAdIsKeptWhileFreshAndReloadedWhenOld() {
        val native = NativeAdLoadUtils.getInstance()
        native.checkReloadAds(app, true)
        idle()
        val first = native.nativeAd
        assertTrue(native.isAdsAvailable)
        assertFalse(native.isNeedToWaitForLoading) // the load has ended
        native.checkReloadAds(app, false)
        assertSame(first, native.nativeAd)
        assertFalse(native.isNeedToWaitForLoading)

        native.adReloadInterval = -1 // the module reads the wall clock: make any age count as old
        native.checkReloadAds(app, false)
        // A stale ad is dropped at once, and the replacement arrives only after the looper runs.
        assertNull(native.nativeAd)
        idle()
        assertNotSame(first, native.nativeAd)
        assertTrue(native.isAdsAvailable)
    }

    @Test
    fun adsSkipIgnoredScreens() {
        assertTrue(AdsUtils.isIgnoreClass(LanguageSettingsActivity()))
        assertFalse(AdsUtils.isIgnoreClass(MainActivity()))
    }
}
