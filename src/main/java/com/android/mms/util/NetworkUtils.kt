package com.android.mms.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

object NetworkUtils {
    fun isWifiAvailable(connectivityManager: ConnectivityManager): Boolean {
        return isWifiAvailableAndroidApi23Above(connectivityManager)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun isWifiAvailableAndroidApi23Above(connectivityManager: ConnectivityManager): Boolean {
        // A null active network means no default network, so the result is false.
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Wi-Fi counts only when the active network both reaches the internet and runs over
            // Wi-Fi; a Wi-Fi link without internet capability returns false.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
            ) {
                return true
            }
        }
        return false
    }
}
