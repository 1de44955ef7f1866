package com.lanbenix.billing.helper

import kotlin.Pair

/**
 * Theme and time windows for one sale; each entry in stages is a start and end timestamp in
 * milliseconds, both inclusive.
 */
data class SaleStage(
    val name: String,
    val stages: List<Pair<Long, Long>>,
    val backgroundResId: Int,
    val offImageResId: Int,
    val buttonBuyBackgroundResId: Int,
    val closeButtonResId: Int,
    val timerDigitBackgroundResId: Int,
    val mainTextColor: Int,
    val secondaryTextColor: Int,
    val backgroundRatio: Pair<Int, Int>, // Width, Height
    val closeButtonVerticalBias: Float,
    val giftBoxResId: Int,
)
