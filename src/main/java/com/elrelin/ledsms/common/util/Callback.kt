package com.elrelin.ledsms.common.util

/**
 * Result of a file operation such as saveBitmap.
 */
interface Callback {
    /**
     * Called once the operation has completed.
     */
    fun onSuccess()

    fun onFailed()
}
