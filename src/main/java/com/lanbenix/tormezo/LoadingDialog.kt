package com.lanbenix.tormezo

import android.app.Dialog
import android.content.Context

/** The short progress dialog shown before an interstitial. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.amd_dialog_loading)
        // Not cancelable, so back presses and outside touches cannot dismiss it.
        setCancelable(false)
    }

    fun showDialog() = show()

    fun hideDialog() {
        if (isShowing) dismiss()
    }
}
