package com.elrelin.ledsms.feature.font

/**
 * Screen state for the font settings page; -1 positions mean no color position chosen, and
 * summaries are looked up from label arrays.
 */
data class FontState(
    val bubbleStyle: Int = -1,
    val bubbleColorReceived: String? = null,
    val bubbleColorSent: String? = null,
    val textColorPickerReceived: String? = null,
    val textColorPickerSent: String? = null,
    val textColorPositionReceived: Int = -1,
    val textColorPositionSent: Int = -1,
    val hasError: Boolean = false,
    val textSize: Int = 0,
    val textSizeSummary: String = "",
    val textFontId: Int = 0,
    val textFontSummary: String = "Default",
    val isExpand: Boolean = false
)
