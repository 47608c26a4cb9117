/*
 * Reads this app's first install time through a helper that uses the flags-object lookup on
 * Android 13 and later and the int-flags lookup below it.
 */
package com.telnemex

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal fun Context.getFirstInstallTime(): Long {
    return try {
        val packageInfo = packageManager.getPackageInfoCompat(packageName)
        packageInfo.firstInstallTime
    } catch (_: Exception) {
        // Any lookup failure returns 0 instead of throwing.
        0L
    }
}

internal fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
    }
}
