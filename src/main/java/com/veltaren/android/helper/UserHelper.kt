package com.veltaren.android.helper

import com.appsflyer.AppsFlyerLib
import com.veltaren.android.UdemyApplication
import com.veltaren.android.analytics.AuthAnalytics
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.client.helper.UdemyAPIConstants
import com.veltaren.android.dao.UserModel
import com.veltaren.android.dao.model.User
import com.veltaren.android.util.SecurePreferences
import java.security.InvalidParameterException
import java.util.TimeZone
import javax.inject.Inject

open class UserHelper(application: UdemyApplication) {

    @Inject
    lateinit var client: UdemyAPI20.UdemyAPI20Client

    @Inject
    lateinit var userModel: UserModel

    @Inject
    lateinit var application: UdemyApplication

    @Inject
    lateinit var preferences: SecurePreferences

    @Inject
    lateinit var configurationHelper: ConfigurationHelper

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    @Inject
    lateinit var authAnalytics: AuthAnalytics

    init {
        this.application = application
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    fun getUser(): User? = application.getLoggedInUser()

    /**
     * Whether a user is signed in, e.g. before an instructor deep link is opened.
     */
    fun isUserAvailable(): Boolean = getUser() != null

    /**
     * Restores the signed-in user from the stored token and user id: the local store is tried
     * first, and the network is used only when that record is missing.
     */
    fun setUpUser() {
        try {
            val token = preferences.getRawString(Constants.PREF_ACCESS_TOKEN)
            if (token.isNullOrBlank()) {
                return
            }
            UdemyAPIConstants.accessToken = token
            val userId = preferences.getLongOrNull(USER_ID_KEY)
            val user = if (userId != null) userModel.load(userId) else null
            if (user != null) {
                application.setLoggedInUser(user)
            } else {
                getUserFromAPI()
            }
        } catch (throwable: Throwable) {
            L.e(throwable)
        }
    }

    /**
     * Failures propagate to the caller; it returns true only after the token is saved and the
     * profile is loaded. The token is the answer to the form's sign-in challenge, if it had one.
     */
    fun login(email: String, password: String, token: String?): Boolean {
        saveAccessToken(client.getAccessToken(email, password, token).token)
        return true
    }

    fun loginWithFacebookToken(facebookToken: String?): Boolean {
        return try {
            // Any failure, including a null token, is logged and reported as false.
            saveAccessToken(client.getAccessTokenFromFacebookToken(facebookToken).token)
            true
        } catch (throwable: Throwable) {
            L.e(throwable)
            false
        }
    }

    fun loginWithGoogleToken(googleToken: String?, isSignUp: Boolean): Boolean {
        return try {
            saveAccessToken(client.getAccessTokenFromGoogleToken(googleToken, isSignUp).token)
            true
        } catch (throwable: Throwable) {
            L.e(throwable)
            false
        }
    }

    /**
     * Creates the account on the server and signs the new user in with the token it answers.
     */
    fun signup(email: String, password: String, fullName: String, newsletter: Boolean, signupSource: String?) {
        saveAccessToken(client.signup(fullName, email, password, newsletter, signupSource, TimeZone.getDefault().id).token)
    }

    private fun saveAccessToken(token: String?) {
        if (token.isNullOrBlank()) throw InvalidParameterException("AccessToken object should not be null")
        // Persisted first, and then set as the live token, so that the profile call below is
        // authenticated.
        preferences.putString(Constants.PREF_ACCESS_TOKEN, token)
        UdemyAPIConstants.accessToken = token
        getUserFromAPI()
    }

    /**
     * Loads the profile of the token's owner, stores it and makes it the signed-in user.
     */
    fun getUserFromAPI(): User {
        val user = client.getMe()
        userModel.saveUser(user)
        preferences.putObject(USER_ID_KEY, user.id)
        application.setLoggedInUser(user)
        return user
    }

    companion object {
        const val USER_ID_KEY = "com.veltaren.android.user.id"
    }
}
