package com.lanbenix.resourcemanager.sticker

import android.content.Context
import com.lanbenix.resourcemanager.ResourceAssetPackUtils
import com.lanbenix.resourcemanager.common.FileUtils
import java.io.File

object StickerAssetPackUtils {
    fun isStickerPackExists(context: Context): Boolean = ResourceAssetPackUtils.getInstance(context).stickerPackFolder != null

    fun isStickerFolderExists(
        context: Context,
        categoryFolder: String,
    ): Boolean = getStickerFolder(context, categoryFolder) != null

    fun getStickerJsonFileAssetPack(context: Context): File? =
        ResourceAssetPackUtils
            .getInstance(context)
            .stickerPackFolder
            ?.let { foundStickerPack ->
                File(foundStickerPack, "sticker_tree.json")
                    .takeIf { jsonFile -> jsonFile.exists() }
            }

    fun getStickerFolder(
        context: Context,
        categoryFolder: String,
    ): File? {
        // Null when no sticker pack is found, and every lookup below then returns null.
        val stickerPack = ResourceAssetPackUtils.getInstance(context).stickerPackFolder
        // The inner return leaves the whole function, so a missing child folder gives null as
        // well.
        return stickerPack?.let {
            val childrenFolder = File(stickerPack, categoryFolder)
            // A plain file with the category's name counts as missing.
            return if (FileUtils.folderExist(childrenFolder)) childrenFolder else null
        }
    }

    fun getStickerFile(
        context: Context,
        category: String,
        fileName: String,
    ): File? =
        getStickerFolder(context, category)?.let { folder ->
            val filePath = File(folder, fileName)
            // Null covers both a missing category folder and a missing file.
            if (filePath.exists()) filePath else null
        }
}
