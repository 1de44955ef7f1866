package com.lanbenix.billing.helper

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import com.lanbenix.billing.R
import com.lanbenix.billing.ext.getEndDateTimestamp
import com.lanbenix.billing.ext.getStartDateTimestamp
import com.lanbenix.billing.sharepref.BillingPreferenceUtil

object SaleStagesHelper {

    /**
     * Checked in list order and the first matching window wins, so where two windows share a
     * boundary day, the earlier window takes that moment.
     */
    private val holidaySaleStages = listOf(
        SaleStage(
            name = "Black Friday",
            stages = listOf(
                Pair(getStartDateTimestamp(2024, 11, 18), getEndDateTimestamp(2024, 11, 25)),
                Pair(getStartDateTimestamp(2024, 11, 25), getEndDateTimestamp(2024, 12, 3))
            ),
            backgroundResId = R.drawable.bl_black_friday_discount_background,
            offImageResId = R.drawable.bl_black_friday_discount_percent_text,
            buttonBuyBackgroundResId = R.drawable.bl_bg_button_purchase_offer_common,
            closeButtonResId = R.drawable.bl_ic_close_dialog,
            timerDigitBackgroundResId = R.drawable.bl_timer_digit_background,
            mainTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#CDCED4"),
            backgroundRatio = Pair(314, 552),
            closeButtonVerticalBias = 0.14f,
            giftBoxResId = R.raw.giftbox
        ),

        SaleStage(
            name = "Christmas Sale",
            stages = listOf(
                Pair(getStartDateTimestamp(2024, 12, 8), getEndDateTimestamp(2024, 12, 15)),
                Pair(getStartDateTimestamp(2024, 12, 15), getEndDateTimestamp(2024, 12, 25))
            ),
            backgroundResId = R.drawable.bl_christmas_discount_background,
            offImageResId = R.drawable.bl_default_discount_percent_text,
            buttonBuyBackgroundResId = R.drawable.bl_bg_button_purchase_offer_common,
            closeButtonResId = R.drawable.bl_ic_close_dialog,
            timerDigitBackgroundResId = R.drawable.bl_timer_digit_background,
            mainTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#D7D7D7"),
            backgroundRatio = Pair(322, 552),
            closeButtonVerticalBias = 0.22f,
            giftBoxResId = R.raw.giftbox_christmas
        ),

        SaleStage(
            name = "New Year Sale",
            stages = listOf(
                Pair(getStartDateTimestamp(2024, 12, 26), getEndDateTimestamp(2024, 12, 28)),
                Pair(getStartDateTimestamp(2024, 12, 28), getEndDateTimestamp(2025, 1, 5))
            ),
            backgroundResId = R.drawable.bl_new_year_discount_background,
            offImageResId = R.drawable.bl_new_year_discount_percent_text,
            buttonBuyBackgroundResId = R.drawable.bl_bg_button_purchase_offer_new_year,
            closeButtonResId = R.drawable.bl_ic_close_dialog_new_year,
            timerDigitBackgroundResId = R.drawable.bl_timer_digit_background_new_year,
            mainTextColor = Color.parseColor("#CF4031"),
            secondaryTextColor = Color.parseColor("#908989"),
            backgroundRatio = Pair(314, 552),
            closeButtonVerticalBias = 0.14f,
            giftBoxResId = R.raw.giftbox
        ),
    )

    /**
     * Fallback offer lasting three days from the stored install time. For example, an install time
     * of 1,000 gives a window of 1,000 to 1,000 + 259,200,000 ms.
     */
    private fun getDefaultSaleStages(context: Context): SaleStage {
        val installTime = BillingPreferenceUtil.getInstallTime(context)
        val stages = listOf(
            Pair(installTime, installTime + 3 * DateUtils.DAY_IN_MILLIS)
        )
        return SaleStage(
            name = "Limited Time Offer",
            stages = stages,
            backgroundResId = R.drawable.bl_default_discount_background,
            offImageResId = R.drawable.bl_default_discount_percent_text,
            buttonBuyBackgroundResId = R.drawable.bl_bg_button_purchase_offer_common,
            closeButtonResId = R.drawable.bl_ic_close_dialog,
            timerDigitBackgroundResId = R.drawable.bl_timer_digit_background,
            mainTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#CFADFF"),
            backgroundRatio = Pair(314, 552),
            closeButtonVerticalBias = 0.14f,
            giftBoxResId = R.raw.giftbox
        )
    }

    /**
     * Returns the first holiday window containing the current time; only if none matches does it
     * try the install-based offer. Returns a pair of nulls when no window matches.
     */
    fun getCurrentSaleStage(context: Context): Pair<SaleStage?, Pair<Long, Long>?> {
        val currentTime = System.currentTimeMillis()
        for (sale in holidaySaleStages) {
            for (dateRange in sale.stages) {
                val start = dateRange.first
                val end = dateRange.second
                // Both ends are inclusive, so a moment exactly on the end of one stage and the
                // start of the next matches the earlier stage.
                if (currentTime in start..end) {
                    return Pair(sale, dateRange)
                }
            }
        }

        // Built fresh on each call, so the window follows whatever install time is stored at that
        // moment.
        val defaultSale = getDefaultSaleStages(context)
        for (dateRange in defaultSale.stages) {
            val start = dateRange.first
            val end = dateRange.second
            if (currentTime in start..end) {
                return Pair(defaultSale, dateRange)
            }
        }

        return Pair(null, null)
    }

    /**
     * True only when some holiday or install-based window contains the current time.
     */
    fun isInSaleStage(context: Context): Boolean {
        val (sale, dateRange) = getCurrentSaleStage(context)
        return sale != null && dateRange != null
    }
}
