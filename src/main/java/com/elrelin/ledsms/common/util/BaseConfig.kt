package com.elrelin.ledsms.common.util

import android.content.Context
import android.content.SharedPreferences

open class BaseConfig(private val context: Context) {
    /**
     * Every flag below lives in the "Prefs" file and reads false until first written. apply()
     * updates memory at once and writes to disk in the background.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    companion object {
        fun newInstance(context: Context): BaseConfig = BaseConfig(context)
    }

    var showDiscount: Boolean
        get() = prefs.getBoolean("KeyShowDiscount", false)
        set(showDiscount) = prefs.edit().putBoolean("KeyShowDiscount", showDiscount).apply()

    var isSelectFirstTheme: Boolean
        get() = prefs.getBoolean("KeySelectFirstTheme", false)
        set(isSelected) = prefs.edit().putBoolean("KeySelectFirstTheme", isSelected).apply()

    var isUpdateAvatar: Boolean
        get() = prefs.getBoolean("KeyUpdateAvatar", false)
        set(isUpdateAvatar) = prefs.edit().putBoolean("KeyUpdateAvatar", isUpdateAvatar).apply()


}
