package com.veltaren.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appsflyer.SingleInstallBroadcastReceiver
import io.branch.referral.InstallListener

class InstallReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both SDKs get the same referrer broadcast, since only one receiver can be declared for
        // it.
        SingleInstallBroadcastReceiver().onReceive(context, intent)
        InstallListener().onReceive(context, intent)
    }
}
