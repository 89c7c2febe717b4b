package com.veltaren.android.login

/**
 * Says whether the flow signs in an existing user or creates one.
 */
enum class AuthenticationType {
    LOGIN,
    CREATE_ACCOUNT
}
