/*
 * Writes the class name of each resumed activity to the log when logging is enabled; every other
 * lifecycle callback does nothing.
 */
package com.teldalix.yuxituan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import appinfo.AppInfo

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The flag is checked on every resume, so a change to it takes effect on the next resume.
        if (AppInfo.isLogEnabled()) {
            LogUtils.i("onActivityResumed", activity.javaClass.name)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
