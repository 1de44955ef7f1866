package com.elrelin.ledsms.common.util

import android.graphics.drawable.Drawable

/**
 * Holds grouped and regular variants of margin and corner radius.
 */
class Config(
    val groupedMargin: Int,
    val regularMargin: Int,
    val groupedCornerRadius: Int,
    val regularCornerRadius: Int,
    val youBackgroundDrawable: Drawable
)
