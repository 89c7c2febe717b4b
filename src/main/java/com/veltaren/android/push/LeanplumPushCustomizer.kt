package com.veltaren.android.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.leanplum.LeanplumPushNotificationCustomizer
import com.leanplum.LeanplumPushService
import com.veltaren.android.R
import com.veltaren.android.helper.UserHelper
import com.veltaren.android.instructor.core.deeplink.InstructorDeepLinks
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeanplumPushCustomizer @Inject internal constructor(private val context: Context, private val userHelper: UserHelper)
    : LeanplumPushNotificationCustomizer {

    companion object

    fun register() {
        LeanplumPushService.setCustomizer(this)
    }

    override fun customize(builder: NotificationCompat.Builder, bundle: Bundle) {
        builder.setSmallIcon(R.drawable.notification_icon)
        val deepLinkUrl = resolveDeepLink(bundle)
        if (deepLinkUrl != null) {
            validateDeepLink(deepLinkUrl)

            val deepLinkIntent = Intent(Intent.ACTION_VIEW)
            deepLinkIntent.`package` = context.packageName
            deepLinkIntent.data = Uri.parse(deepLinkUrl)
            deepLinkIntent.putExtra("branch", bundle.getString("branch_url"))
            deepLinkIntent.putExtra("branch_force_new_session", true)
            // Clearing the task starts the deep link in a fresh task instead of on top of whatever
            // was open.
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so the newest
            // notification's extras replace older ones.
            val contentIntent = PendingIntent.getActivity(context, 0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setContentIntent(contentIntent)
        }
    }

    /**
     * Leanplum calls this form only for customizers registered for big-picture notifications,
     * which register() does not ask for.
     */
    override fun customize(builder: Notification.Builder, bundle: Bundle, style: Notification.Style?) {
    }

    private fun resolveDeepLink(bundle: Bundle): String? {
        var deepLinkUrl: String? = null
        val branchUrl = bundle.getString("branch_url")
        if (branchUrl != null) {
            // Extract the deepLink from the branch_url.
            deepLinkUrl = Uri.parse(branchUrl.replace("\$deeplink_path", "deeplink_path")).getQueryParameter("deeplink_path")
        }
        // A branch_url whose deep link cannot be extracted falls back to deep_link_url; null when
        // neither is present.
        return deepLinkUrl ?: bundle.getString("deep_link_url")
    }

    private fun validateDeepLink(deepLinkUrl: String) {
        if (InstructorDeepLinks.isInstructorDeepLink(deepLinkUrl)) {
            if (!userHelper.isUserAvailable()) {
                // This escapes customize, so instructor deep links are refused while no user is
                // available.
                throw UserUnavailableException()
            }
        }
    }
}
