package com.lanbenix.ratemodule

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/**
 * Provides static commonly used utility methods.
 */
object CommonUtils {
    /**
     * Send feedback using email intent and app's support email address.
     */
    fun feedBack(context: Context,) {
        // Only the body and subject values are URI-encoded; the email address is placed as-is
        // after mailto.
        var url = "mailto:" + context.getString(R.string.email_address) +
            "?body=" + Uri.encode(context.getString(R.string.write_problems_suggestions))

        var appName = ""
        // A failing label lookup leaves the name empty, and the subject parameter is then left
        // out.
        try {
            appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (_: Exception) {

        }

        if (!TextUtils.isEmpty(appName)) {
            // Appended with "&" because the URL already carries a "?body=" query.
            url += "&subject=" + Uri.encode(appName)
        }
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(url)
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_email)))
    }

    /**
     * Show rate app on play store.
     */
    fun rateApp(context: Context, appId: String) {
        // An empty id opens nothing.
        if (appId.isEmpty()) {
            return
        }
        val uri = Uri.parse("market://details?id=$appId")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Open the store page as a separate document that is not kept in history.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId"),
                ),
            )
        }
    }
}
