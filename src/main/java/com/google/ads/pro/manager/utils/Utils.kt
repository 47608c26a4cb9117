/*
 * Helpers that find the name of the current process and that show a short, non-cancellable loading
 * spinner over an activity before running a callback.
 */
package com.google.ads.pro.manager.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import io.github.rupinderjeet.kprogresshud.KProgressHUD

object Utils {

    fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches this process's pid against the running app processes; returns null when the
        // system gives no list or no entry matches.
        val runningProcesses = manager.runningAppProcesses ?: return null
        for (process in runningProcesses) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName
            }
        }
        return null
    }


    fun createKHub(
        activity: Activity,
        haveText : Boolean = true
    ): KProgressHUD {
        // Both branches build the same spinner with a 0.5 dim and no cancel; only the label
        // differs.
        val khub = if (haveText) {
            KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setAutoDismiss(true)
                .setLabel("Loading ads")
                .setDimAmount(0.5f)
        } else {
            KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setAutoDismiss(true)
                .setDimAmount(0.5f)
        }
        return khub
    }

    fun showDialogLoading(activity: Activity, onDismiss: () -> Unit) {
        val kProgressHUD = createKHub(activity,true)
        kProgressHUD.show()

        // After 700 ms on the main thread the spinner is dismissed and onDismiss runs, but only if
        // the activity is still alive; otherwise the callback is never invoked.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!activity.isDestroyed && !activity.isFinishing) {
                kProgressHUD.dismiss()
                onDismiss.invoke()
            }
        }, 700)
    }

}
