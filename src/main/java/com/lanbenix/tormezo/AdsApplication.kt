package com.lanbenix.tormezo

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Application base of the ads module: it tracks whether an activity of the app is started, so
 * that a full-screen ad is only shown while the app is in the foreground.
 */
open class AdsApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities; on a switch the next activity starts before the previous
     * one stops, so this stays above zero.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        // Registering here covers every activity started after the application is created.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        isInForeground = true
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        isInForeground = startedActivities > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var isInForeground = false
    }
}
