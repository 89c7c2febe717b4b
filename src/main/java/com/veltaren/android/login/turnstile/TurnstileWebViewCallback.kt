package com.veltaren.android.login.turnstile

/**
 * Receives the challenge token the Turnstile page sends ("" when its message could not be read).
 */
interface TurnstileWebViewCallback {
    /**
     * The token is never null but can be "", so check it before use.
     */
    fun onTokenReceived(token: String)
}
