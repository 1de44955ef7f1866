package com.lanbenix.billing

import android.os.Looper

object BackgroundTaskUtils {
    /** Runs the task on a new thread when called on the main thread, else where it is called. */
    fun ensureBackgroundThread(task: () -> Unit) {
        // Compares loopers to detect the main thread. A background thread, even one with its own
        // looper, runs the task inline.
        if (Looper.myLooper() == Looper.getMainLooper()) Thread(task).start() else task()
    }
}
