package com.elrelin.ledsms.common.util

import android.content.Context
import com.elrelin.ledsms.util.Preferences
import com.google.firebase.storage.FirebaseStorage
import com.vanniktech.emoji.emojiCategory.util.FileUtil
import com.vanniktech.emoji.model.GSONEmojiStickerCategory
import io.reactivex.Single
import java.io.File
import java.util.Locale

class StickerUtil(
    private val prefs: Preferences,
    private val imageURLCache: ImageURLCache
) {
    /**
     * Read once when the object is created; needUpdateStickerData compares the stored version
     * against this value, so a caller must update it when a newer version is known.
     */
    var latestCloudVersion: Long = getCurrentCloudVersion(prefs)

    private fun cloudStickerExist(context: Context): Boolean {
        val folderStickerCloud = File(context.filesDir, "cloud_sticker")
        return folderExist(folderStickerCloud)
    }

    //Check sticker_tree_3.json exist
    fun checkStickerTreeExist(context: Context): Boolean = if (cloudStickerExist(context)) {
        fileExist(File(context.filesDir, "cloud_sticker"), "sticker_tree_3.json")
    } else {
        false
    }

    //region downloadAndExtractSticker
    private fun downloadZipFile(
        context: Context,
        folderCategory: String,
        zipFileCategory: String
    ): Single<File> =
        Single.create { emitter ->
            val folderDownload = File(context.filesDir, "cloud_sticker/$folderCategory")
            // Any earlier download or extraction for this category is wiped first, so the new zip
            // is never merged with leftover files.
            if (folderDownload.exists()) deleteRecursive(folderDownload)
            folderDownload.mkdirs()
            val file = File(context.filesDir, "cloud_sticker/$folderCategory/$zipFileCategory")

            FirebaseStorage.getInstance()
                .reference
                .child("led_sms")
                .child("sticker")
                .child(folderCategory)
                .child(zipFileCategory)
                .getFile(file)
                .addOnSuccessListener { emitter.onSuccess(file) }
                .addOnFailureListener { emitter.onError(it) }
        }

    private fun extractZipFile(
        context: Context,
        zipFile: File,
        category: String
    ): Single<File> =
        Single.create { emitter ->
            unzip(zipFile) {
                // The error is emitted from the unzip failure callback, but onSuccess still runs
                // afterwards; whichever signal comes first is the one the Single delivers.
                emitter.onError(IllegalStateException("Unzip failed!"))
            }

            // The result is the category folder, not the zip, so the next step in the chain writes
            // the thumbnail into that folder.
            emitter.onSuccess(File(context.filesDir, "cloud_sticker/$category"))
        }

    private fun downloadCategoryThumbnail(
        folderStore: String,
        thumbnail: String,
        file: File?
    ): Single<File> =
        Single.create { emitter ->
            val thumbnailFile = File(file, thumbnail)
            FirebaseStorage.getInstance()
                .reference
                .child("led_sms")
                .child("sticker")
                .child(folderStore)
                .child(thumbnail)
                .getFile(thumbnailFile)
                .addOnSuccessListener { file?.let { emitter.onSuccess(it) } }
                .addOnFailureListener { emitter.onError(it) }
        }

    private fun downloadCategoryIcon(folderStore: String, icon: String, file: File?): Single<File> =
        Single.create { emitter ->
            val iconFile = File(file, icon)
            FirebaseStorage.getInstance()
                .reference
                .child("led_sms")
                .child("sticker")
                .child(folderStore)
                .child(icon)
                .getFile(iconFile)
                .addOnSuccessListener { file?.let { emitter.onSuccess(it) } }
                .addOnFailureListener { emitter.onError(it) }
        }

    /**
     * Returns null instead of downloading when the cloud_sticker root is missing, so a caller must
     * create it first (for example with getFolderStickerCloud) and must handle the null.
     */
    fun downloadAndExtractSticker(
        context: Context,
        stickerCategory: GSONEmojiStickerCategory
    ): Single<File>? {
        return if (cloudStickerExist(context)) {
            val folderCategory = stickerCategory.folder
            val zipFile = stickerCategory.zipFile
            downloadZipFile(context, folderCategory, zipFile)
                .flatMap { downloadedZipFile ->
                    extractZipFile(
                        context = context,
                        zipFile = downloadedZipFile,
                        category = stickerCategory.folder
                    )
                }
                .flatMap { extractedFolder ->
                    downloadCategoryThumbnail(
                        folderStore = stickerCategory.folder,
                        thumbnail = stickerCategory.thumbnail,
                        file = extractedFolder
                    )
                }
                .flatMap { extractedFolder ->
                    downloadCategoryIcon(
                        folderStore = stickerCategory.folder, icon = stickerCategory.icon,
                        file = extractedFolder
                    )
                }
        } else {
            null
        }
    }
    //endregion


    fun getFolderStickerCloud(context: Context): File {
        val downloadFolder = File(context.filesDir, "cloud_sticker")

        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs()
        }

        return downloadFolder
    }

    fun getCurrentCloudVersion(prefs: Preferences): Long {
        return prefs.currentCloudStickerVersion.get()
    }

    fun setCurrentCloudVersion(prefs: Preferences, value: Long) {
        prefs.currentCloudStickerVersion.set(value)
    }

    fun downloadStickerTree(context: Context): Single<File> {
        val folder = getFolderStickerCloud(context)

        val stickerTree = File(folder, "sticker_tree_3.json")
        val reference = FirebaseStorage.getInstance().reference.child("led_sms")

        // The stale tree is deleted inside the emitter, so it is only removed when someone
        // subscribes.
        return Single.create { emitter ->
            if (stickerTree.exists()) {
                stickerTree.delete()
            }
            reference.child("sticker").child("sticker_tree_3.json")
                .getFile(stickerTree)
                .addOnSuccessListener { emitter.onSuccess(stickerTree) }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    //Condition to update
    fun needUpdateStickerData(context: Context, prefs: Preferences): Boolean {
        // An update is needed when the versions differ, or when the tree file is gone even though
        // the version matches.
        return getCurrentCloudVersion(prefs) != latestCloudVersion || !checkStickerTreeExist(
            context
        )
    }

    fun getStickerDownloaded(
        context: Context,
        category: String,
        fileName: String
    ): File? {
        // The category name is lowercased and used twice, giving cloud_sticker/<cat>/<cat>. That
        // inner folder is expected to come from unzipping the category's archive.
        val downloadFolder = File(
            context.filesDir,
            "cloud_sticker/${category.lowercase(Locale.getDefault())}/${category.lowercase(
                Locale.getDefault()
            )}"
        )
        val file = File(downloadFolder, fileName)
        if (fileExist(file)) {
            return file
        }
        return null
    }

    fun isDownloaded(context: Context, folderCategory: String): Boolean {
        val downloadFolder = File(
            context.filesDir,
            "cloud_sticker/${folderCategory.lowercase(Locale.getDefault())}/${folderCategory.lowercase(
                Locale.getDefault()
            )}"
        )
        return folderExist(downloadFolder)
    }

    fun getThumbnailStickerOf(context: Context, category: String, fileName: String): String? {
        // Unlike getStickerDownloaded and getStickerIcon, the category is used as given, not
        // lowercased, so its case must match the folder on disk.
        val file = File(context.filesDir, "cloud_sticker/$category/$fileName")
        return if (FileUtil.fileExist(file)) file.absolutePath else null
    }

    fun getStickerIcon(context: Context, category: String, icon: String): String? {
        // Icons sit directly in the lowercased category folder, beside the extracted inner folder.
        val iconFile =
            File(context.filesDir, "cloud_sticker/${category.lowercase(Locale.getDefault())}")
        val file = File(iconFile, icon)
        return if (FileUtil.fileExist(file)) file.absolutePath else null
    }
}
