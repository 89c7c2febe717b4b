package com.veltaren.android.helper

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.veltaren.android.interfaces.AccountConfiguration
import com.veltaren.android.legacy.R
import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.util.NetworkUtils
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.UiConfig
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.HelpCenterUiConfig
import zendesk.support.request.RequestActivity

@Singleton
open class ZendeskHelper @Inject constructor(
    private val context: Context,
    private val accountConfiguration: AccountConfiguration,
) {

    /**
     * Both SDKs are set up once when this singleton is created; Support needs the Zendesk instance
     * to be set up first.
     */
    init {
        Zendesk.INSTANCE.init(
            context, context.getString(R.string.zendesk_url),
            context.getString(R.string.zendesk_app_id),
            context.getString(R.string.zendesk_oauth_client_id)
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    /**
     * Identity is SDK-wide state; whichever of these methods is called last applies to every later
     * help screen.
     */
    fun setJwtIdentity(jwt: String) {
        val identity = JwtIdentity(jwt)
        Zendesk.INSTANCE.setIdentity(identity)
    }

    fun setAnonymousIdentity() {
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
    }

    fun showHelpCenter(activity: Activity) {
        activity.startActivity(HelpCenterActivity.builder().intent(context, buildUiConfigs()))
    }

    fun showRequestForm(activity: Activity) {
        activity.startActivity(RequestActivity.builder().intent(context, buildUiConfigs()))
    }

    /**
     * Builds a new configuration for each launch so the custom fields hold current device state.
     */
    private fun buildUiConfigs(): List<UiConfig> {
        val helpCenterUiConfig = HelpCenterUiConfig.Builder().withArticlesForCategoryIds(accountConfiguration.categoryIds)
            .config()

        // The ticket form takes an empty list of extra fields; device details travel as custom
        // fields instead.
        val requestUiConfig = RequestActivity.builder()
            .withRequestSubject(accountConfiguration.getRequestSubject(context))
            .withTags(accountConfiguration.tags)
            .withTicketForm(accountConfiguration.ticketForm, listOf())
            .withCustomFields(buildCustomFields())
            .config()

        return listOf(helpCenterUiConfig, requestUiConfig)
    }

    /**
     * Each numeric id is the server's custom field that receives the paired value; changing an id
     * sends that value to a different field.
     */
    private fun buildCustomFields(): List<CustomField> = listOf(
        CustomField(360005278513L, getFreeStorage()),
        CustomField(360005278533L, getNetworkType()),
        CustomField(360005278553L, NetworkUtils.getConnectionType()),
        CustomField(360005278573L, getAppVersion()),
        CustomField(360015835874L, getDeviceModel())
    )

    private fun getAppVersion(): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName
        // Reads the label through labelRes, so it expects the app label to be a string resource
        // and not a literal.
        return "${context.getString(packageInfo.applicationInfo.labelRes)} $versionName"
    }

    private fun getFreeStorage(): String {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.absolutePath)
        val totalFreeSpace = stat.freeBytes
        // Free bytes are divided by 1e9 (decimal gigabytes), keeping up to two decimals, e.g.
        // 12,345,678,901 bytes gives "12.35 GB Free".
        return "${DecimalFormat("#0.##").format((totalFreeSpace).div(1e9))} GB Free"
    }

    private fun getNetworkType(): String =
        if (NetworkStatus.isConnected() && NetworkStatus.isConnectedOnWifi()) "Wifi"
        else if (NetworkStatus.isConnected()) "WAN"
        else "Not Connected"

    private fun getDeviceModel(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}"

    companion object
}
