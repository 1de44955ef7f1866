package com.elrelin.ledsms.common.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.elrelin.led.color.sms.R
import com.lanbenix.billing.helper.SaleStagesHelper
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import java.text.NumberFormat
import java.util.Currency

/** The discount offer may show: a sale stage is on and the user is not pro. */
fun canShowDiscountDialog(context: Context): Boolean =
    SaleStagesHelper.isInSaleStage(context) && !with(BillingPreferenceUtil) { defaultPreference(context).isPro }

/** The weekly plan's label with its free trial, the price in bold: "3 days free, then $4.99 / week". */
fun getWeeklySpannableString(context: Context, priceText: String, freeTrialDays: Int): SpannableString =
    boldPart(context.getString(R.string.label_price_weekly_trial, freeTrialDays, priceText), priceText)

/** The yearly plan's label with its price per week, the price in bold: "$29.99 / year ($0.58 / week)". */
fun getYearlySpannableString(context: Context, priceText: String, priceAndCurrency: Pair<Long, String>): SpannableString {
    // Uses the device locale for the symbol placement and separators, and the product's own
    // currency code.
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(priceAndCurrency.second)
    // The price is in micros. For example, 29990000 micros is 29.99 a year, and 29.99 / 52 is
    // about 0.58 a week.
    val weeklyPrice = format.format(priceAndCurrency.first / 1000000.0 / 52)
    return boldPart(context.getString(R.string.label_price_yearly, priceText, weeklyPrice), priceText)
}

private fun boldPart(text: String, part: String) = SpannableString(text).apply {
    // If priceText does not occur in the text, it is left unstyled. Only the first occurrence is
    // made bold.
    val start = text.indexOf(part)
    if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
