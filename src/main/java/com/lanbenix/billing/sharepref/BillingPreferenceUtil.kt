package com.lanbenix.billing.sharepref

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object BillingPreferenceUtil {

    /**
     * These keys are what is stored on disk; renaming one makes saved values read back as their
     * defaults.
     */
    private const val IS_PRO = "premium_user"
    private const val INSTALL_TIME = "install_time"

    fun defaultPreference(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun setPro(context: Context, value: Boolean) {
        defaultPreference(context).isPro = value
    }

    /**
     * Returns 0 when no install time has ever been stored.
     */
    fun getInstallTime(context: Context): Long = defaultPreference(context).installTime

    /**
     * Status of the premium user.
     */
    var SharedPreferences.isPro: Boolean
        get() = getBoolean(IS_PRO, false)
        set(value) {
            val editor = edit()
            editor.putBoolean(IS_PRO, value)
            // commit() writes synchronously and blocks the calling thread, so the new premium flag
            // is on disk once the setter returns.
            editor.commit()
        }

    /**
     * Install time of the app.
     */
    var SharedPreferences.installTime: Long
        get() = getLong(INSTALL_TIME, 0L)
        set(value) {
            val editor = edit()
            editor.putLong(INSTALL_TIME, value)
            // Synchronous like the isPro setter, so the time is on disk once this returns.
            editor.commit()
        }
}
