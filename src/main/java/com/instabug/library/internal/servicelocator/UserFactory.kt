package com.instabug.library.internal.servicelocator

internal object UserFactory : () -> Any {

    override fun invoke() = com.instabug.library.user.User()
}
