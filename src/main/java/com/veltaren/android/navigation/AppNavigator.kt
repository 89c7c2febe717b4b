package com.veltaren.android.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.veltaren.android.activity.MainActivity

/**
 * Builds intents and opens the app's top-level screens; callers depend on the default arguments
 * declared here.
 */
interface AppNavigator {
  /**
   * fromLogin defaults to false, so callers that omit it are treated as not coming from a login.
   */
  fun createMainIntent(context: Context, fromLogin: Boolean = false): Intent

  /**
   * The intent of the app's home screen (its main screen, as after the app starts).
   */
  fun getHomeIntent(context: Context): Intent = createMainIntent(context)

  fun createLoginIntent(context: Context): Intent

  fun openHelpCenter(context: Context)

  fun openSettings(context: Context)

  fun openMainFlow(
    activity: MainActivity
  )

  fun navigateToMain(activity: FragmentActivity)

  /**
   * @param fromLogin tells whether the activity was reached via a login
   * @param showWelcomeMessage tells whether a welcome message needs to be displayed
   */
  fun openMyCourses(activity: FragmentActivity, fromLogin: Boolean = false, showWelcomeMessage: Boolean = true)

  /**
   * @param finishActivity tells whether the activity should finish or not
   */
  fun showLogin(activity: FragmentActivity, finishActivity: Boolean)

  fun closeAndReturn(activity: Activity)

  /**
   * @param context Context
   * @param logoutReason reason to log out
   */
  fun logout(context: Context, logoutReason: LogoutReason)

  /**
   * Describes the reasons for initiating a logout.
   */
  enum class LogoutReason {
    USER_REQUESTED,
    SESSION_EXPIRED,
    SSL_CONNECTION_NOT_PRIVATE
  }
}
