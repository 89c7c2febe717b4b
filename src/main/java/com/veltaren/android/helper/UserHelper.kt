package com.veltaren.android.helper

import com.braze.Braze
import com.veltaren.android.UdemyApplication
import com.veltaren.android.analytics.BackendAnalytics
import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.data.dao.UserModel
import com.veltaren.android.data.model.User
import com.veltaren.android.data.model.user.ApiUser
import com.veltaren.android.user.UserApiClient
import com.veltaren.android.user.UserManager
import com.veltaren.android.user.helper.ZendeskHelper
import com.veltaren.android.video.VideoConstants
import java.security.InvalidParameterException
import javax.inject.Inject
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

open class UserHelper {

    @Inject
    lateinit var apiClient: UserApiClient

    @Inject
    lateinit var userModel: UserModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var application: UdemyApplication

    @Inject
    lateinit var preferences: SecurePreferences

    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    @Inject
    lateinit var analytics: BackendAnalytics

    /**
     * Returns null when no user is stored, or when any step throws; errors are logged, not
     * rethrown.
     */
    fun loadSavedUser(): User? {
        var user: User? = null
        try {
            // A stored user id is tried against the local store first, and the network is used
            // only when that record is missing.
            if (preferences.contains(com.veltaren.android.core.Constants.USER_ID_KEY)) {
                val userId = preferences.getLong(com.veltaren.android.core.Constants.USER_ID_KEY, 0L)
                user = userModel.findById(userId)
                if (user != null) {
                    userManager.setUser(user)
                    application.userHolder().updateUser(user)
                } else {
                    val apiUser = apiClient.fetchCurrentUser()
                    user = saveUser(apiUser)
                }
            } else if (preferences.contains(Constants.ACCESS_TOKEN_KEY)) {
                val apiUser = apiClient.fetchCurrentUser()
                user = saveUser(apiUser)
            } else {
                userManager.clearUser()
            }
        } catch (throwable: Throwable) {
            L.e(throwable)
        }
        return user
    }

    fun saveUser(apiUser: ApiUser): User {
        // A different user was saved before: log them out first.
        val previousUserId = preferences.getLong("previous_user_id", 0L)
        // Zero is the default for an absent key, so it counts as no previous user.
        if (previousUserId != 0L && previousUserId != apiUser.id) {
            userManager.logout()
        }
        val user = userModel.saveSync(apiUser)
        preferences.putLong(com.veltaren.android.core.Constants.USER_ID_KEY, user.id)
        // Saved playback state is cleared so it is not carried over to the user being saved.
        preferences.remove(VideoConstants.PLAYBACK_STATE_KEY)

        userManager.setUser(user)

        application.eventTracker.track(
            "User Logged In",
            Constants.LOGGED_IN_PROPERTY
        )
        analytics.sendEvent("7001")
        Braze.getInstance(application).e(user.id.toString())
        return user
    }

    /**
     * Despite its name, the parameter is the full ApiUser, whose token field holds the access
     * token.
     */
    fun onLogin(accessToken: ApiUser?) {
        if (accessToken == null) {
            throw InvalidParameterException("AccessToken object should not be null")
        } else {
            val jwtIdentity = JwtIdentity(accessToken.token)
            Zendesk.INSTANCE.setIdentity(jwtIdentity)

            // The token is stored before saveUser so later loadSavedUser calls can find it.
            preferences.putString(Constants.ACCESS_TOKEN_KEY, accessToken.token)
            saveUser(accessToken)
        }
    }
}
