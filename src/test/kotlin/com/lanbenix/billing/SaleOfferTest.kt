package com.lanbenix.billing

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.lanbenix.billing.helper.SaleStagesHelper
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import com.lanbenix.billing.view.GiftBoxFloatingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaleOfferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = BillingPreferenceUtil.defaultPreference(app)

    private fun setInstallTime(time: Long) = with(BillingPreferenceUtil) { prefs.installTime = time }

    @Test
    fun installTimeOfferLastsThreeDaysFromTheFirstStart() {
        // LedSmsApplication recorded the install time when the app started.
        val installTime = BillingPreferenceUtil.getInstallTime(app)
        // The recorded install time falls within the last minute.
        assertTrue(System.currentTimeMillis() - installTime in 0..60_000)
        val (stage, window) = SaleStagesHelper.getCurrentSaleStage(app)
        assertEquals("Limited Time Offer", stage?.name)
        // The window runs from the install time to 3 days later: 3 * 86_400_000 = 259_200_000 ms.
        assertEquals(installTime to installTime + 3 * DateUtils.DAY_IN_MILLIS, window)
        assertTrue(SaleStagesHelper.isInSaleStage(app))

        // One second past the end of the window, there is no stage and both values are null.
        setInstallTime(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS - 1000)
        assertEquals(null to null, SaleStagesHelper.getCurrentSaleStage(app))
        assertFalse(SaleStagesHelper.isInSaleStage(app))
    }

    private var clicks = 0

    private fun showGift(): Pair<FrameLayout, GiftBoxFloatingView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val gift = GiftBoxFloatingView(activity, root, giftSize = 60) { clicks++ }
        root.addView(gift, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idle()
        return root to gift
    }

    private fun touch(view: android.view.View, action: Int, x: Float, y: Float = 100f) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun drag(gift: GiftBoxFloatingView, fromX: Float, toX: Float) {
        touch(gift, MotionEvent.ACTION_DOWN, fromX)
        touch(gift, MotionEvent.ACTION_MOVE, toX)
        touch(gift, MotionEvent.ACTION_UP, toX)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun giftSnapsToNearerEdgeAndClicksOnTap() {
        val (root, gift) = showGift()
        val rightEdge = (root.width - gift.width).toFloat()
        assertTrue(rightEdge > 0)
        // The gift starts at the right edge: x is the root width minus the gift width.
        assertEquals(rightEdge, gift.x, 0f)

        // Dropped at 30% of the width it is nearer the left edge and snaps to x = 0; at 60% it
        // snaps back right. drag idles 1 s so the snap finishes.
        drag(gift, rightEdge + 30, root.width * 0.3f)
        assertEquals(0f, gift.x, 0f)
        drag(gift, 30f, root.width * 0.6f)
        assertEquals(rightEdge, gift.x, 0f)
        // Drags never count as clicks.
        assertEquals(0, clicks)

        touch(gift, MotionEvent.ACTION_DOWN, rightEdge + 30)
        // A 2 px move between down and up still counts as a tap.
        touch(gift, MotionEvent.ACTION_UP, rightEdge + 32)
        assertEquals(1, clicks)
    }

    @Test
    fun giftRemovesItselfOnCloseAndWhenTheSaleWindowEnds() {
        val (root, gift) = showGift()
        assertSame(root, gift.parent)
        gift.getChildAt(1).performClick() // the close button
        assertNull(gift.parent)

        // Two seconds before the window ends, the gift is still attached after 1 s and has removed
        // itself after 3 s.
        setInstallTime(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS + 2000)
        val (root2, gift2) = showGift()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(root2, gift2.parent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(gift2.parent)
        assertEquals(0, clicks)

        setInstallTime(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS + 2000)
        val (root3, gift3) = showGift()
        root3.removeView(gift3) // its screen closes: the auto-hide no longer runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Both children are still there: nothing was removed after the gift left its screen.
        assertEquals(2, gift3.childCount)
    }
}
