package com.veltaren.android.util

import android.content.Context

class VersionUtils(context: Context) {

    /**
     * Each value is read from the package manager once, on first access, then cached.
     */
    val versionCode = lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    val versionName = lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

}
