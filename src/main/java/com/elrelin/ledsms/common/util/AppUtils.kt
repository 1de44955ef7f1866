package com.elrelin.ledsms.common.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

object AppUtils {

    fun isAndroid_R_AndAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun isAndroid_Tiramisu_AndAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isAndroidUpsideDownCakeAndAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    fun isAndroid_Vanilla_Ice_Cream_AndAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    /**
     * Checks the SIM country, then the network country, then the default locale. The first match
     * returns true. Null or empty ISO codes fall through to the next check.
     */
    fun isDeviceVietnam(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = telephonyManager.simCountryIso?.lowercase(Locale.ROOT)
        if (!countryCode.isNullOrEmpty() && countryCode == "vn") {
            return true
        }
        val networkCountryCode = telephonyManager.networkCountryIso?.lowercase(Locale.ROOT)
        if (!networkCountryCode.isNullOrEmpty() && networkCountryCode == "vn") {
            return true
        }
        val locale = Locale.getDefault()
        // Either language "vi" or country "VN" counts, case ignored.
        return locale.language.equals("vi", ignoreCase = true) || locale.country.equals("VN", ignoreCase = true)
    }

}
