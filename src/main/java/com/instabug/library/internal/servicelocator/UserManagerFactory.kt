package com.instabug.library.internal.servicelocator

import com.instabug.library.user.UserManager

/**
 * Runs once, through userManagerLazy.
 */
internal object UserManagerFactory : () -> Any {

    override fun invoke() = UserManager()

}
