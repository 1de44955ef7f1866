package com.elrelin.ledsms.feature.backgroundprefs

import android.content.Context
import com.elrelin.ledsms.util.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem
import io.reactivex.Single
import java.io.File
import java.io.FileReader

/**
 * Reads background data that has already been downloaded into the app's files directory.
 */
class BackgroundRepository(
    private val context: Context,
    private val prefs: Preferences
) {

    /**
     * Reads the categories of the downloaded tree, in the file's order, when subscribed; a missing
     * or unreadable file reaches the subscriber through onError.
     */
    fun getBackgroundCategoryFromJsonFile(context: Context): Single<List<PhotoBackgroundItem>> =
        Single.create { emitter ->
            val listType = object : TypeToken<List<PhotoBackgroundItem.PhotoBackgroundCategory>>() {}.type
            // The path is relative to the app's private files directory. use closes the reader
            // even when Gson throws.
            JsonReader(FileReader(File(context.filesDir, "cloud_background/background_tree.json"))).use {
                // A parse or I/O exception thrown here reaches the subscriber through
                // Single.create's onError.
                emitter.onSuccess(Gson().fromJson<List<PhotoBackgroundItem>>(it, listType))
            }
        }
}
