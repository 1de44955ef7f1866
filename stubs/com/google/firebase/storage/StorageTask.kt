// Stand-in for Firebase Storage's download tasks (com.google.firebase:firebase-storage, not on Maven
// Central): each wraps a play-services Task, whose listeners run on the main thread.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.InputStream

/**
 * Only success and failure listeners; Firebase also offers cancelling and progress listeners.
 */
open class StorageTask<R>(private val task: Task<R>) {
    fun addOnSuccessListener(listener: OnSuccessListener<in R>): StorageTask<R> = apply { task.addOnSuccessListener(listener) }

    fun addOnFailureListener(listener: OnFailureListener): StorageTask<R> = apply { task.addOnFailureListener(listener) }
}

class FileDownloadTask(task: Task<TaskSnapshot>) : StorageTask<FileDownloadTask.TaskSnapshot>(task) {
    class TaskSnapshot
}

class StreamDownloadTask(task: Task<TaskSnapshot>) : StorageTask<StreamDownloadTask.TaskSnapshot>(task) {
    class TaskSnapshot(val stream: InputStream)
}
