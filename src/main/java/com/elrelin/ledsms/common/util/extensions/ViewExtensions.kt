package com.elrelin.ledsms.common.util.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Shows the view, or hides it with the given state (GONE unless told INVISIBLE). */
fun View.setVisible(visible: Boolean, invisible: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else invisible
}

fun View.setMarginTop(top: Int) {
    // Throws if the parent's layout params carry no margins. Reassigning layoutParams requests a
    // new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = top
    layoutParams = params
}

/**
 * Truncates rather than rounds: 5 dp at density 2.75 is 13.75, which gives 13 px.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // Returns 0 when the platform has no such dimension.
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
