package com.jalvivia.util

import android.content.Context
import android.content.pm.PackageManager

object AppInfoUtil {
    /**
     * The installed versionName of this app, or null when the package cannot be read.
     */
    fun getAppVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
