package com.veltaren.android.instructor.account

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.veltaren.android.R
import com.veltaren.android.commonui.core.util.Alerts
import com.veltaren.android.commonui.extensions.applyCommonFlowableSchedulers
import com.veltaren.android.commonui.viewmodel.RxViewModel
import com.veltaren.android.core.rx.RxSchedulers
import com.veltaren.android.core.util.loge
import com.veltaren.android.instructor.core.data.InstructorPreferences
import com.veltaren.android.instructor.core.data.SettingsDataManager
import com.veltaren.android.instructor.core.model.PushNotificationSetting
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Keeps switch and radio state for instructor push settings and saves every change both locally
 * and remotely.
 */
class PushNotificationSettingViewModel(
    private val settingsDataManager: SettingsDataManager,
    private val instructorPreferences: InstructorPreferences
) : RxViewModel<PushNotificationSetting>() {
    val qaEnabled = ObservableBoolean(false)
    val messagesEnabled = ObservableBoolean(false)
    val reviewsEnabled = ObservableBoolean(false)
    val enrollmentsEnabled = ObservableBoolean(false)
    /**
     * Index of the selected delivery mode: 0 every item, 1 morning summary, 2 evening summary.
     */
    val summaryHour = ObservableInt(DEFAULT_INDEX)

    var pushNotificationSetting = PushNotificationSetting()
    val settingListener = SettingListener()

    fun loadPushSettings() {
        // Switches are filled from local preferences at once, before the remote request returns.
        qaEnabled.set(instructorPreferences.isEnabledQa())
        messagesEnabled.set(instructorPreferences.isEnabledMessages())
        reviewsEnabled.set(instructorPreferences.isEnabledReviews())
        enrollmentsEnabled.set(instructorPreferences.isEnabledEnrollments())

        // Load settings
        add(
            settingsDataManager.get(false)
                .observeOn(RxSchedulers.main())
                .subscribeBy(
                    onError = ::loge,
                    onSuccess = { response ->
                        if (response.isNotEmpty()) {
                            // Only the first setting in the response is used; an empty response
                            // leaves the defaults in place.
                            pushNotificationSetting = response[0]
                            summaryHour.set(modeIndexOf(pushNotificationSetting))
                        }
                    }
                )
        )
    }

    fun onRadioSelected(view: View) {
        val index = when (view.id) {
            R.id.rb_every_new_item -> 0
            R.id.rb_once_every_morning -> 1
            R.id.rb_once_every_evening -> 2
            else -> 0
        }

        // Choosing the mode already in effect saves nothing, so no redundant update is sent.
        if (index == modeIndexOf(pushNotificationSetting)) {
            return
        }

        when (index) {
            0 -> pushNotificationSetting.notifyEveryItem()
            1 -> pushNotificationSetting.notifySummaryEveryMorning()
            2 -> pushNotificationSetting.notifySummaryEveryEvening()
        }

        saveSettings()
    }

    /**
     * Save all push notification settings back to the repository.
     */
    fun saveSettings() {
        // Preferences are written before the remote update, so a failed update still leaves them
        // changed locally.
        instructorPreferences.setEnabledQa(pushNotificationSetting.isEnabledQa)
        instructorPreferences.setEnabledMessages(pushNotificationSetting.isEnabledMessages)
        instructorPreferences.setEnabledReviews(pushNotificationSetting.isEnabledReviews)
        instructorPreferences.setEnabledEnrollments(pushNotificationSetting.isEnabledEnrollment)

        add(
            settingsDataManager.update(pushNotificationSetting)
                .applyCommonFlowableSchedulers()
                .subscribeBy(onError = {
                    Timber.e(it)
                    Alerts.showErrorAlertDialog(R.string.push_setting_update_error, activity)
                })
        )
    }

    inner class SettingListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only user presses count; programmatic changes from binding would otherwise trigger a
            // save on every load.
            if (!buttonView.isPressed) return

            when (buttonView.id) {
                R.id.switcher_new_messages -> pushNotificationSetting.isEnabledMessages = isChecked
                R.id.switcher_new_ratings_reviews -> pushNotificationSetting.isEnabledReviews = isChecked
                R.id.switcher_new_student_questions -> pushNotificationSetting.isEnabledQa = isChecked
                R.id.switcher_new_student_enrollment -> pushNotificationSetting.isEnabledEnrollment = isChecked
            }

            // Each toggle saves the whole setting object, not only the changed field.
            saveSettings()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Realtime takes precedence over summaryHour; otherwise hours below 12 mean morning, e.g.
         * 8 gives 1 and 18 gives 2.
         */
        fun modeIndexOf(pushNotification: PushNotificationSetting): Int {
            return when {
                pushNotification.isEnabledRealtime -> 0
                pushNotification.summaryHour < 12 -> 1
                else -> 2
            }
        }
    }

}
