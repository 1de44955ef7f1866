package com.lanbenix.resourcemanager.common

import java.io.File

internal object FileUtils {
    fun fileExist(file: File): Boolean = file.exists()

    fun fileExist(
        parent: File,
        fileName: String,
    ): Boolean {
        val file = File(parent, fileName)
        return file.exists()
    }

    fun folderExist(folder: File): Boolean = folder.exists() && folder.isDirectory

    // Extracts a .zip next to itself into a folder of the same name, then deletes the archive
    fun unzip(
        file: File,
        onFail: () -> Unit,
    ) {
        val zipFilePath = file.path
        // Throws if the path has no '.', since lastIndexOf returns -1; a name like "a.b/c" takes
        // the text after the last dot anywhere in the path.
        val zipName = zipFilePath.substring(zipFilePath.lastIndexOf('.'))
        if (!zipName.equals(".zip", ignoreCase = true)) {
            return
        }
        // Drops the four characters of ".zip", so "/x/pack.zip" extracts into "/x/pack/".
        val extensionIndex = zipFilePath.length - 4
        val outputFolderName = zipFilePath.substring(0, extensionIndex)
        val folderPath = "$outputFolderName/"
        val decompress = Decompress(file.path, folderPath)
        decompress.unzip(onFail)
        // The archive is deleted even after onFail has run.
        deleteRecursive(file)
    }

    fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted first because File.delete fails on a non-empty directory.
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { file ->
                deleteRecursive(file)
            }
        }
        fileOrDirectory.delete()
    }
}
