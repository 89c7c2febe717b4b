package com.veltaren.android.login.core.api

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.veltaren.android.data.model.user.ApiUser

@JsonDeserialize(using = LoginResponseDeserializer::class)
class LoginResponse(@JvmField val user: ApiUser?, @JvmField val mfaPartialToken: String?) {

    /**
     * Exactly one of user and mfaPartialToken is set by these constructors.
     */
    constructor(user: ApiUser) : this(user, null)

    constructor(mfaPartialToken: String) : this(null, mfaPartialToken)

}
