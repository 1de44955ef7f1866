package com.lanbenix.billing.ext

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The price helpers of BillingKt.kt and the price texts of SpannableStringKt.kt. */
@RunWith(RobolectricTestRunner::class)
class BillingKtTest {
    /**
     * Amounts are in micros: 1_000_000 is one currency unit, so 9_990_000 is $9.99.
     */
    private fun phase(micros: Long, text: String) = ProductDetails.PricingPhase(text, micros, "USD", "P1W")

    private fun subs(vararg phases: ProductDetails.PricingPhase) = ProductDetails(
        "s", ProductType.SUBS, null,
        listOf(ProductDetails.SubscriptionOfferDetails("t", ProductDetails.PricingPhases(phases.toList())))
    )

    @Test
    fun subscriptionPricesSkipFreeTrialPhases() {
        // The zero-price phase counts as a free trial and is skipped; both the price text and the
        // long come from the $4.99 phase, and lowest and highest cover only the paid phases.
        val product = subs(phase(0, "Free"), phase(9_990_000, "$9.99"), phase(4_990_000, "$4.99"))
        assertEquals("$4.99", getPriceText(product))
        assertEquals(Pair(4_990_000L, "USD"), getPriceLong(product))
        assertEquals(Pair("$4.99", "$9.99"), getLowestAndHighestNonTrialProductPrice(product))
    }

    @Test
    fun inAppProductsUseTheOneTimeOffer() {
        val product = ProductDetails("i", ProductType.INAPP, ProductDetails.OneTimePurchaseOfferDetails("$1.99", 1_990_000, "USD"), null)
        assertEquals("$1.99", getPriceText(product))
        assertEquals(Pair(1_990_000L, "USD"), getPriceLong(product))
        val withoutOffer = ProductDetails("i", ProductType.INAPP, null, null)
        assertEquals("Unavailable", getPriceText(withoutOffer))
        assertNull(getPriceLong(withoutOffer))
    }

    @Test
    fun pricesAreUnavailableWithoutAPaidPhase() {
        assertEquals("Unavailable", getPriceText(null))
        assertNull(getPriceLong(null))
        assertEquals("Unavailable", getPriceText(ProductDetails("s", ProductType.SUBS, null, null)))
        val trialOnly = subs(phase(0, "Free"))
        assertEquals("Unavailable", getPriceText(trialOnly))
        // With only a trial phase, the lowest is "Unavailable" while the highest falls back to the
        // trial's own text.
        assertEquals(Pair("Unavailable", "Free"), getLowestAndHighestNonTrialProductPrice(trialOnly))
    }

    @Test
    fun discountTextsShowTheWeeklyShareAndStrikeTheDoubledPrice() {
        val context = RuntimeEnvironment.getApplication()
        // 52_000_000 micros a year over 52 weeks is $1.00 a week; the annual text strikes through
        // double the price, $104.00, and still shows $52.00.
        val (weekly, annual) = context.getDiscountSpannableStringSinglePrice("$52.00", Pair(52_000_000L, "USD"))
        assertTrue(weekly.toString(), weekly.contains("$1.00"))
        val struck = annual.getSpans(0, annual.length, StrikethroughSpan::class.java).single()
        assertEquals("$104.00", annual.substring(annual.getSpanStart(struck), annual.getSpanEnd(struck)))
        assertTrue(annual.toString(), annual.contains("$52.00"))
    }

    @Test
    fun termsAndPrivacyLinksOpenTheirPages() {
        val opened = mutableListOf<String>()
        val text = getSpannableString("Read Terms and Privacy.", "Terms", "Privacy", 0, { opened += "terms" }, { opened += "privacy" })
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("Terms", "Privacy"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Each span's click runs its own callback, in text order.
        links.forEach { it.onClick(View(RuntimeEnvironment.getApplication())) }
        assertEquals(listOf("terms", "privacy"), opened)
    }

    private fun SpannableString.substring(start: Int, end: Int) = toString().substring(start, end)
}
