package com.elrelin.ledsms.feature.purchase

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.BillingClient
import com.elrelin.led.color.sms.R
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.BillingInfoCache
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import com.lanbenix.tormezo.AdsConstant
import com.lanbenix.tormezo.InterstitialUtil
import com.lanbenix.tormezo.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The paywall against the billing stand-in and its catalog (weekly $4.99 with 3 free days, yearly $29.99). */
@RunWith(RobolectricTestRunner::class)
class PurchaseProActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearBilling() {
        // Clears purchases, cached product details and the no-ads flag, so each test starts from a
        // user who never paid.
        BillingCache.getInstance().setPurchases(emptyList())
        BillingInfoCache.productWithProductDetails = emptyMap()
        AdsConstant.isNeverShow = false
    }

    @After
    fun clearHooks() {
        // These are static flags; resetting them keeps one a test set but never used from reaching
        // the next test.
        BillingClient.approveNextPurchaseForTest = false
        BillingClient.failNextSetupForTest = false
        AdsConstant.isNeverShow = false
    }

    private fun start(vararg extras: Pair<String, Boolean>): ActivityController<PurchaseProActivity> {
        val intent = Intent(app, PurchaseProActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(PurchaseProActivity::class.java, intent).setup().also { settle() }
    }

    /**
     * 25 rounds of 100 ms looper time plus a real 20 ms sleep, about 2.5 s of looper time, so
     * billing callbacks from other threads can post back and run.
     */
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun isProSaved(activity: Activity) = with(BillingPreferenceUtil) { defaultPreference(activity).isPro }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheCatalogPricesAndTrialDays() {
        val activity = start().get()
        // The view's text is the failure message, so a mismatch shows what was rendered.
        assertTrue(activity.text(R.id.rbWeekly), activity.text(R.id.rbWeekly).contains("3 days free, then $4.99"))
        assertTrue(activity.text(R.id.rbYearly), activity.text(R.id.rbYearly).startsWith("$29.99 / year"))
        assertEquals(activity.getString(R.string.bl_des_subscription_1, "$4.99", 3), activity.text(R.id.tv_guide_weekly))
        assertEquals(activity.getString(R.string.lb_des_subscription_yearly, "$29.99"), activity.text(R.id.tv_guide_yearly))
        assertEquals(activity.getString(R.string.start_free_trial), activity.text(R.id.tvSubscribe))
        assertFalse(activity.findViewById<android.view.View>(R.id.llLoading)!!.isShown)
    }

    @Test
    fun plansAndTrialSwitchMirrorEachOtherAndNameTheButton() {
        val activity = start().get()
        val weekly = activity.findViewById<RadioButton>(R.id.rbWeekly)!!
        val yearly = activity.findViewById<RadioButton>(R.id.rbYearly)!!
        val trial = activity.findViewById<SwitchCompat>(R.id.swEnableFreeTrial)!!
        // Turning the trial off selects the yearly plan; choosing weekly turns the trial back on,
        // and the button text follows.
        trial.isChecked = false
        assertTrue(yearly.isChecked && !weekly.isChecked)
        assertEquals(activity.getString(R.string.subscribe), activity.text(R.id.tvSubscribe))
        weekly.isChecked = true
        assertTrue(trial.isChecked && !yearly.isChecked)
        assertEquals(activity.getString(R.string.start_free_trial), activity.text(R.id.tvSubscribe))
    }

    @Test
    fun subscribeWithTheUnpaidStandInLeavesTheUserNotPro() {
        val activity = start().get()
        activity.findViewById<android.view.View>(R.id.btnSubscribe)!!.performClick()
        settle()
        // Without the approval flag the purchase isn't granted: the screen stays open and nothing
        // is saved as pro.
        assertFalse(activity.isPro() || activity.isFinishing || isProSaved(activity))
    }

    @Test
    fun aSuccessfulPurchaseMakesTheUserProAndCloses() {
        val activity = start().get()
        // Set after start(), so only the purchase flow started by the click below sees it.
        BillingClient.approveNextPurchaseForTest = true
        activity.findViewById<android.view.View>(R.id.btnSubscribe)!!.performClick()
        settle()
        // A purchase makes the user pro in the activity and in the saved billing preferences, and
        // turns ads off.
        assertTrue(activity.isPro() && isProSaved(activity) && AdsConstant.isNeverShow)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesThroughTheInterstitialOrAtOnceDuringASale() {
        InterstitialUtil.getInstance().apply { lastTime = 0L; init(app) } // an ad is loaded and may show
        val onSale = start().get() // the install time is now: the three-day offer is on
        onSale.onBackPressedDispatcher.onBackPressed()
        assertTrue(onSale.isFinishing && ShadowDialog.getLatestDialog() == null)

        // An install time of 1 ms puts the three-day offer long past, so back now goes through the
        // interstitial: a LoadingDialog shows first and the screen finishes only after settling.
        with(BillingPreferenceUtil) { defaultPreference(app).installTime = 1L }
        val activity = start().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog && !activity.isFinishing)
        settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setupFailureShowsTheErrorDialogOrClosesOnFirstTime() {
        BillingClient.failNextSetupForTest = true
        val activity = start().get()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing && !activity.isFinishing)
        // Set again because the second start needs its own failed setup.
        BillingClient.failNextSetupForTest = true
        // With show_fist_time_key, a setup failure closes the screen instead of showing the
        // dialog.
        assertTrue(start("show_fist_time_key" to true).get().isFinishing)
    }

    @Test
    fun firstTimeFromSplashCountsOnce() {
        val controller = start("first_time_from_splash" to true)
        // Recreating runs onCreate again with the same intent; the count must stay 1, so the
        // first-time count isn't repeated on recreation.
        controller.recreate()
        settle()
        assertEquals(1, controller.get().prefs.showPurchaseCount.get())
    }
}
