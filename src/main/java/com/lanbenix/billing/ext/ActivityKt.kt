package com.lanbenix.billing.ext

import android.app.Activity
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.lanbenix.billing.R

/**
 * Falls back to transparent when the theme does not define bl_purchase_background.
 */
fun Activity.getBackgroundColor(): Int {
    val typedValue = TypedValue()
    val resolved = this.theme.resolveAttribute(R.attr.bl_purchase_background, typedValue, true)
    return if (resolved) typedValue.data else android.graphics.Color.TRANSPARENT
}

/**
 * True only when windowLightStatusBar resolves and is false; an unset attribute counts as light.
 */
fun Activity.isDarkStatusBarFromTheme(): Boolean {
    val typedValue = TypedValue()
    val resolved = this.theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true)
    return resolved && typedValue.data == 0
}

/**
 * Both bars use the theme background color, with dark or light icons chosen from
 * windowLightStatusBar.
 */
fun ComponentActivity.setEdgeToEdge() {
    val backgroundColor = getBackgroundColor()

    if (isDarkStatusBarFromTheme()) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(backgroundColor),
            navigationBarStyle = SystemBarStyle.dark(backgroundColor)
        )
    } else {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(backgroundColor, backgroundColor),
            navigationBarStyle = SystemBarStyle.light(backgroundColor, backgroundColor)
        )
    }
}
