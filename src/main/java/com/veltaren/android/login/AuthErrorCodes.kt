package com.veltaren.android.login

enum class AuthErrorCodes(val value: Int) {
    UFB_USER_SIGN_IN(1230),
    GENERIC_ACCOUNT_LOGIN_ERROR(1330),
    ACCOUNT_ORIGINALLY_CREATE_WITH_SOCIAL_AUTH(1331),
    GENERIC_ACCOUNT_PROBLEM_ERROR(2550),
    USER_DOES_NOT_EXIST(3455),
    PASSWORD_CHANGED(4560);

    companion object {
        /**
         * Any unknown code falls back to GENERIC_ACCOUNT_PROBLEM_ERROR, so this never returns
         * null.
         */
        fun fromCode(code: Int) = AuthErrorCodes.values().firstOrNull { it.value == code } ?: GENERIC_ACCOUNT_PROBLEM_ERROR
    }
}
