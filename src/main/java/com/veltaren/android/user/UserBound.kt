package com.veltaren.android.user

/**
 * An object whose work belongs to the signed-in user and ends when that user logs out.
 */
interface UserBound {
    /**
     * Called once per registration, at logout, outside UserLifecycle's lock.
     */
    fun onUserUnbound()
}
