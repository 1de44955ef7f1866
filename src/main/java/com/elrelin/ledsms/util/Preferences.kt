package com.elrelin.ledsms.util

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The app's settings, each one an rx-preference over the default shared preferences.
 */
class Preferences(rxPrefs: RxSharedPreferences) {
    /**
     * Versions read 0 until something is stored.
     */
    val currentCloudVersion: Preference<Long> = rxPrefs.getLong("currentCloudVersion", 0L)
    val currentCloudStickerVersion: Preference<Long> = rxPrefs.getLong("currentCloudStickerVersion", 0L)
    /**
     * Reads 0 until the first increment is stored.
     */
    val showPurchaseCount: Preference<Int> = rxPrefs.getInteger("showPurchaseCount", 0)
}
