package com.lanbenix.ratemodule

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen of the app that shows the rate dialog and hears when the feedback step is done. */
class RateHostActivity : AppCompatActivity(), SecondFragment.OnFeedbackCompletedListener {
    var completed = 0
    override fun onCompleted() {
        completed++
    }
}

@RunWith(RobolectricTestRunner::class)
class RateFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh host with its completed count
     * at 0.
     */
    private val host = Robolectric.buildActivity(RateHostActivity::class.java).setup().get()

    @After
    fun tearDown() = Glide.tearDown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showSheet(appId: String) = RateFragment.newInstance(appId).also {
        it.show(host.supportFragmentManager, "rate")
        idle()
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!

    private fun RateFragment.step(): Fragment = childFragmentManager.findFragmentById(R.id.flContain)!!

    /** Glide decodes on its own threads and hands the drawable over on the main looper. */
    private fun awaitIcon(view: TextView, index: Int) {
        // Polls up to 500 times 10 ms, about 5 s.
        repeat(500) {
            idle()
            if (view.compoundDrawables[index] != null) return
            Thread.sleep(10)
        }
        fail("icon not loaded")
    }

    private fun choose(sheet: RateFragment, mood: Int): SecondFragment {
        val first = sheet.step() as FirstFragment
        // Index 1 of compoundDrawables is the top drawable; the click waits until that icon has
        // loaded.
        awaitIcon(first.text(mood), 1)
        first.text(mood).performClick()
        idle()
        return sheet.step() as SecondFragment
    }

    private fun assertStep(second: SecondFragment, mood: Int, comment1: Int, comment2: Int, button: Int) {
        assertEquals(host.getString(comment1), second.text(R.id.tvComment1).text.toString())
        assertEquals(host.getString(comment2), second.text(R.id.tvComment2).text.toString())
        for (id in listOf(R.id.btnAsk, R.id.btnSend, R.id.btnGive)) {
            assertEquals(if (id == button) View.VISIBLE else View.GONE, second.text(id).visibility)
        }
        for (id in listOf(R.id.tvBad, R.id.tvGood, R.id.tvExcellent)) {
            // Only the chosen mood is selected.
            assertEquals(id == mood, second.text(id).isSelected)
        }
    }

    /**
     * Each row: mood view, first comment, second comment, and the only button left visible.
     */
    private val steps = listOf(
        listOf(R.id.tvBad, R.string.need_help, R.string.dont_worry, R.id.btnAsk),
        listOf(R.id.tvGood, R.string.give_suggestion, R.string.or_may_be, R.id.btnSend),
        listOf(R.id.tvExcellent, R.string.thank_you, R.string.please_give, R.id.btnGive),
    )

    @Test
    fun eachMoodOpensItsSecondStepAndTheMoodCanBeChangedThere() {
        for ((mood, c1, c2, button) in steps) {
            val sheet = showSheet("com.example.app")
            assertTrue(sheet.dialog!!.isShowing)
            val second = choose(sheet, mood)
            assertStep(second, mood, c1, c2, button)
            awaitIcon(second.text(button), 0)
            sheet.dismiss()
            idle()
        }
        val second = choose(showSheet("com.example.app"), R.id.tvBad)
        // Reversed, every click picks a mood other than the one already selected, starting from
        // Bad.
        for ((mood, c1, c2, button) in steps.reversed()) {
            second.text(mood).performClick()
            assertStep(second, mood, c1, c2, button)
        }
    }

    @Test
    fun emailButtonStartsAFeedbackMailChooserAndReportsCompletion() {
        choose(showSheet("com.example.app"), R.id.tvBad).text(R.id.btnAsk).performClick()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(host.getString(R.string.send_email), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = Uri.encode(host.getString(R.string.write_problems_suggestions))
        // The body is Uri-encoded, so spaces and punctuation in the string stay inside the query.
        assertEquals("mailto:support@example.com?body=$body&subject=Messages", mail.dataString)
        // Starting the mail chooser reports completion once.
        assertEquals(1, host.completed)
    }

    @Test
    fun storeButtonOpensTheStoreOrElseTheWebPageAndNothingWithoutAppId() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
        val web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")
        val packages = shadowOf(host.packageManager)
        fun answer(intent: Intent) = packages.addResolveInfoForIntent(
            intent,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "p"; name = "p.A" } },
        )
        answer(Intent(Intent.ACTION_VIEW, web))
        // With activity checking on, startActivity fails for an intent nothing resolves, so only
        // the intents registered here can start.
        shadowOf(host.application).checkActivities(true)

        // At first only the web page resolves, so the store button falls back to it.
        choose(showSheet("com.example.app"), R.id.tvExcellent).text(R.id.btnGive).performClick()
        assertEquals(web, shadowOf(host).nextStartedActivity.data)

        // Once the store intent resolves, it is used instead and is started with
        // FLAG_ACTIVITY_NO_HISTORY.
        answer(market)
        val second = (host.supportFragmentManager.findFragmentByTag("rate") as RateFragment).step() as SecondFragment
        second.text(R.id.btnGive).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(market.data, started.data)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0)
        // Both Give clicks report completion, so the count is 2.
        assertEquals(2, host.completed)

        // With an empty app id, Give starts nothing.
        choose(showSheet(""), R.id.tvExcellent).text(R.id.btnGive).performClick()
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theSheetTakesSixtyPercentOfTheScreenHeight() {
        val sheet = showSheet("com.example.app")
        // For example, a 1920 px screen gives a 1152 px sheet.
        assertEquals((host.resources.displayMetrics.heightPixels * 0.6).toInt(), sheet.requireView().layoutParams.height)
    }

    @Test
    fun dismissingTheSheetCallsOnRateDismiss() {
        val sheet = showSheet("com.example.app")
        var dismissed = 0
        sheet.setOnRateDismiss(object : RateFragment.OnRateDismiss {
            override fun onDismiss() {
                dismissed++
            }
        })
        // Cancelling the dialog must call onDismiss exactly once and remove the fragment.
        sheet.dialog!!.cancel()
        idle()
        assertEquals(1, dismissed)
        assertNull(host.supportFragmentManager.findFragmentByTag("rate"))
    }

    @Test
    fun containerShowsBothStepsInPlace() {
        val container = RateContainerFragment().apply { arguments = Bundle().apply { putString("app_id", "com.example.app") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        idle()
        val first = container.childFragmentManager.findFragmentById(R.id.flContain) as FirstFragment
        awaitIcon(first.text(R.id.tvGood), 1)
        first.text(R.id.tvGood).performClick()
        idle()
        val second = container.childFragmentManager.findFragmentById(R.id.flContain) as SecondFragment
        assertStep(second, R.id.tvGood, R.string.give_suggestion, R.string.or_may_be, R.id.btnSend)
        second.text(R.id.tvExcellent).performClick()
        second.text(R.id.btnGive).performClick()
        // Activity checking is off in this test, so the store intent is recorded even though
        // nothing resolves it.
        assertEquals(Uri.parse("market://details?id=com.example.app"), shadowOf(host).nextStartedActivity?.data)
        assertEquals(1, host.completed)
    }
}
