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
import java.util.Locale

fun createFileUCrop(context: Context):File {
    val save = File(context.filesDir, "background_gallery")
    if (!save.exists()) {
        save.mkdirs()
    }
    // The file is not created here; the millisecond timestamp keeps names apart unless two calls
    // land in the same millisecond.
    return File(save, "${System.currentTimeMillis()}.jpg")
}

fun createBackgroundFile(context: Context, themeName: String): File {
    val backgroundStoreFolder = File(context.filesDir.absolutePath, "background")
    if (!backgroundStoreFolder.exists()) {
        backgroundStoreFolder.mkdirs()
    }
    // Same themeName yields the same path, so a later save overwrites the earlier background.
    return File(backgroundStoreFolder, "$themeName.webp")
}

fun loadJSONFromAsset(context: Context, jsonName: String): String? {
    return try {
        context.assets.open(jsonName).use { `is` ->
            // available() is taken as the full length; read is called once and its count is not
            // checked.
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            String(buffer, StandardCharsets.UTF_8)
        }
    } catch (ex: IOException) {
        ex.printStackTrace()
        // Any IOException yields null rather than a partial string.
        null
    }
}

fun getNavigationBarHeight(res: Resources): Int {
    var result = 0
    // Looks up the platform dimen by name; 0 means not found, and the height is then 0.
    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = res.getDimensionPixelSize(resourceId)
    }
    return result
}

fun saveBitmap(context: Context, bitmap: Bitmap?, filePath: String, quality: Int, callback: Callback?) {
    // Empty path or null bitmap reports failure without touching the file system.
    if (TextUtils.isEmpty(filePath) || bitmap == null) {
        callback?.onFailed()
        return
    }
    var fos: FileOutputStream? = null
    val file = File(filePath)
    try {
        fos = FileOutputStream(file, false)
        // Always WEBP whatever the extension of filePath; false for append truncates an existing
        // file.
        if (!bitmap.compress(Bitmap.CompressFormat.WEBP, quality, fos)) {
            callback?.onFailed()
            return
        }
        context.applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        callback?.onSuccess()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        callback?.onFailed()
    } finally {
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun fileExist(file: File): Boolean {
    return file.exists()
}

fun folderExist(folder: File): Boolean {
    return folder.exists() && folder.isDirectory
}

fun fileExist(parent: File, child: String): Boolean {
    return File(parent, child).exists()
}

fun deleteRecursive(fileOrDirectory: File, deleteItself: Boolean = false) {
    // listFiles returns null on I/O error, treated as empty so the walk goes on.
    if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles() ?: emptyArray()) deleteRecursive(
        child,
        true
    )

    // With the default false only the contents are removed, so a folder argument itself stays in
    // place.
    if (deleteItself) fileOrDirectory.delete()
}

fun unzip(file: File,onFail: () -> Unit) {
    val fileZip: String = file.path
    var destinationFolder: String
    val fileExt: String =
        fileZip.substring(fileZip.lastIndexOf('.'))
    if (fileExt.equals(".zip", ignoreCase = true)) {
        // Drops the four chars of ".zip": "a/b.zip" extracts into "a/b/".
        destinationFolder = fileZip.substring(0, fileZip.length - 4)
        destinationFolder = destinationFolder + '/'
    } else return
    val decompress = Decompress(file.path, destinationFolder)
    decompress.unzip {
        onFail()
    }
    // The archive is removed even if onFail ran.
    deleteRecursive(file, true)
}

fun createFileBackgroundFromCloud(folder: String, parent: File, fileName: String): File {
    val folderFile: File = File(parent, folder.lowercase(Locale.getDefault()))
    if (!folderFile.exists()) {
        folderFile.mkdirs()
    }
    return File(folderFile, fileName)
}
