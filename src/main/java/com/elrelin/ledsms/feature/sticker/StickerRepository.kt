package com.elrelin.ledsms.feature.sticker

import android.content.Context
import com.elrelin.ledsms.util.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vanniktech.emoji.model.GSONEmojiStickerCategory
import io.reactivex.Single
import java.io.File
import java.io.FileReader

class StickerRepository(
    private val context: Context,
    private val prefs: Preferences
) {

    private fun getGSONEmojiStickerCategoryFromJsonFile(context: Context): List<GSONEmojiStickerCategory> {
        // The path is relative to the app's internal files directory.
        val myFile = File(context.filesDir, "cloud_sticker/sticker_tree_3.json")
        val gsonEmojiStickerCategories = mutableListOf<GSONEmojiStickerCategory>()
        // An anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // Gson builds GSONEmojiStickerCategory objects instead of plain maps.
        val listType = object : TypeToken<List<GSONEmojiStickerCategory>>() {}.type
        val gson = Gson()
        JsonReader(FileReader(myFile)).use { js ->
            gsonEmojiStickerCategories.addAll(gson.fromJson(js, listType))
        }
        return gsonEmojiStickerCategories
    }

    fun getStickerCategoryFromJsonFile(context: Context): Single<List<GSONEmojiStickerCategory>> {
        // The file is read only when subscribed. An exception thrown while reading reaches the
        // subscriber through onError.
        return Single.create { emitter ->
            emitter.onSuccess(getGSONEmojiStickerCategoryFromJsonFile(context))
        }
    }
}
