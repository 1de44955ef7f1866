package com.lanbenix.billing.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.BidiFormatter
import com.lanbenix.billing.R
import java.text.NumberFormat
import java.util.Currency

fun Context.getDiscountSpannableString(
    originalPrice: String,
    salePrice: String,
    salePriceAndCurrency: Pair<Long, String>
): Pair<SpannableString, SpannableString> {
    val localeFriendlyFormatter = BidiFormatter.getInstance()

    // priceAmountMicros is in millionths of the currency unit, so dividing by 1,000,000 gives
    // units and by 52 a per-week figure; e.g. 52,000,000 micros becomes 1.00 per week.
    val (price, currencyCode) = salePriceAndCurrency
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currencyCode)
    val priceText = format.format(price / 1000000.0 / 52)

    val weeklyText = getString(R.string.bl_label_price_yearly_1, priceText)
    // unicodeWrap isolates the text so mixed right-to-left and left-to-right content keeps its
    // order; span indices are taken from the wrapped string for that reason.
    val formattedWeeklyText = localeFriendlyFormatter.unicodeWrap(weeklyText)

    val annualText = getString(R.string.bl_label_price_yearly_2, originalPrice, salePrice)
    val formattedAnnualText = localeFriendlyFormatter.unicodeWrap(annualText)

    val spannableAnnualTextSegment = SpannableString(formattedAnnualText)

    // Styling strikethrough
    val strikethroughSegment = originalPrice
    // indexOf returns -1 when the formatted string does not contain the price verbatim, which
    // makes setSpan throw; the catch below leaves the text unstyled instead of failing.
    val startIndexStrikethrough = formattedAnnualText.indexOf(strikethroughSegment)
    val endIndexStrikethrough = startIndexStrikethrough + strikethroughSegment.length

    try {
        spannableAnnualTextSegment.setSpan(
            StrikethroughSpan(),
            startIndexStrikethrough,
            endIndexStrikethrough,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }

    // Styling year label bold
    val boldTextSegment = getString(R.string.bl_year)
    // If the year label is missing from the template, the index is -1 and the bold span is skipped
    // through the catch.
    val startIndexBoldSale = formattedAnnualText.indexOf(boldTextSegment)
    val endIndexBoldSale = startIndexBoldSale + boldTextSegment.length

    try {
        spannableAnnualTextSegment.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexBoldSale,
            endIndexBoldSale,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }

    val spannableWeeklyTextSegment = SpannableString(formattedWeeklyText)

    return Pair(spannableWeeklyTextSegment, spannableAnnualTextSegment)
}

fun Context.getDiscountSpannableStringSinglePrice(
    priceText: String,
    priceAndCurrency: Pair<Long, String>
): Pair<SpannableString, SpannableString> {
    val localeFriendlyFormatter = BidiFormatter.getInstance()

    val (price, currencyCode) = priceAndCurrency
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currencyCode)
    // The struck-through "original" yearly price is twice the sale price; e.g. 30,000,000 micros
    // formats as 60.00 beside a sale price of 30.00.
    val yearlyPriceOrigin = format.format(price / 1000000.0 * 2)
    val weeklyPrice = format.format(price / 1000000.0 / 52)

    val weeklyText = getString(R.string.bl_label_price_yearly_1, weeklyPrice)
    val formattedWeeklyText = localeFriendlyFormatter.unicodeWrap(weeklyText)

    val annualText = getString(
        R.string.bl_label_price_yearly_2,
        yearlyPriceOrigin,
        priceText
    )
    val formattedAnnualText = localeFriendlyFormatter.unicodeWrap(annualText)

    val spannableAnnualTextSegment = SpannableString(formattedAnnualText)

    // Styling strikethrough
    val strikethroughSegment = yearlyPriceOrigin
    val startIndexStrikethrough = formattedAnnualText.indexOf(strikethroughSegment)
    val endIndexStrikethrough = startIndexStrikethrough + strikethroughSegment.length

    try {
        spannableAnnualTextSegment.setSpan(
            StrikethroughSpan(),
            startIndexStrikethrough,
            endIndexStrikethrough,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }

    // Styling year label bold
    val boldTextSegment = getString(R.string.bl_year)
    val startIndexBoldSale = formattedAnnualText.indexOf(boldTextSegment)
    val endIndexBoldSale = startIndexBoldSale + boldTextSegment.length

    try {
        spannableAnnualTextSegment.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexBoldSale,
            endIndexBoldSale,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }

    val spannableWeeklyTextSegment = SpannableString(formattedWeeklyText)

    return Pair(spannableWeeklyTextSegment, spannableAnnualTextSegment)
}

fun getSpannableString(
    text: String,
    tvTerms: String,
    tvPrivacy: String,
    linkColor: Int,
    onOpenTerms: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit
): SpannableString {
    val spannableString = SpannableString(text)

    val termsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onOpenTerms.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // A link color of 0 keeps the default link color from super.updateDrawState.
            if (linkColor != 0)
                ds.setColor(linkColor)
            ds.isUnderlineText = true
        }
    }

    val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onOpenPrivacyPolicy.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (linkColor != 0)
                ds.setColor(linkColor)
            ds.isUnderlineText = true
        }
    }

    // No catch here: if tvTerms is not found in text, startIndex is -1 and setSpan throws
    // IndexOutOfBoundsException.
    text.indexOf(tvTerms).let { startIndex ->
        spannableString.setSpan(
            termsSpan,
            startIndex,
            startIndex + tvTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text.indexOf(tvPrivacy).let { startIndex ->
        spannableString.setSpan(
            privacyPolicySpan,
            startIndex,
            startIndex + tvPrivacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}
