// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not on Maven Central): the
// bucket is a local folder named by the system property "firebase.storage.dir"; an object's path
// is its file's path under that folder.
package com.google.firebase.storage

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

data class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    /**
     * Runs synchronously on the caller's thread, unlike Firebase, which downloads in the
     * background.
     */
    private fun <R> download(use: (File) -> R): com.google.android.gms.tasks.Task<R> {
        val source = TaskCompletionSource<R>()
        try {
            val file = System.getProperty("firebase.storage.dir")?.let { File(it, path) }
            if (file == null || !file.isFile) throw FileNotFoundException("Object does not exist at location: $path")
            source.setResult(use(file))
        } catch (e: Exception) {
            source.setException(e)
        }
        return source.task
    }

    /** Copies the object into [destination]; fails when there is no object at this path. */
    fun getFile(destination: File) = FileDownloadTask(download { it.copyTo(destination, true); FileDownloadTask.TaskSnapshot() })

    /** Opens the object for reading; fails when there is no object at this path. */
    fun getStream() = StreamDownloadTask(download { StreamDownloadTask.TaskSnapshot(it.inputStream()) })
}
