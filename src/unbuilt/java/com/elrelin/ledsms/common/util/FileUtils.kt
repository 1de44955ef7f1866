package com.elrelin.ledsms.common.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

fun createBackgroundFile(context: Context, themeName: String): File {
    val parentDir = File(context.filesDir.absolutePath, "background")
    if (!parentDir.exists()) {
        parentDir.mkdirs()
    }
    // The same theme name always maps to the same path, so a later save replaces the earlier file.
    return  File(parentDir, "$themeName.webp")
}

fun createFileUCrop(context: Context): File {
    val parentDir = File(context.filesDir, "background_gallery")
    if (!parentDir.exists()) {
        parentDir.mkdirs()
    }
    val timeStamp = System.currentTimeMillis()
    // Named by the current millisecond timestamp, e.g. 1700000000000.jpg.
    return File(parentDir, "$timeStamp.jpg")
}

fun getNavigationBarHeight(res: Resources): Int {
    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
    // An identifier of 0 means the platform defines no such dimen, so no bar height is reported.
    return if (resourceId > 0) {
        res.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * Returns null when the asset cannot be opened or read.
 */
fun loadJSONFromAsset(context: Context, jsonName: String): String? {
    return try {
        context.assets.open(jsonName).use { `is` ->
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            String(buffer, StandardCharsets.UTF_8)
        }

    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }
}

fun saveBitmap(context: Context,
               outputBitmap: Bitmap?,
               outputFilePath: String,
               quality: Int,
               callback: Callback?) {

    // An empty path or missing bitmap fails early without touching the disk.
    if (TextUtils.isEmpty(outputFilePath) || outputBitmap == null) {
        callback?.onFailed()
        return
    }

    val outputFile = File(outputFilePath)
    var outputStream: FileOutputStream? = null
    try {
        // Passing false truncates any existing file instead of appending to it.
        outputStream = FileOutputStream(outputFile, false)
        if (!outputBitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream)) {
            callback?.onFailed()
            return
        }
        // Let the media scanner pick up the written file
        context.applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)))
        callback?.onSuccess()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        callback?.onFailed()
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
