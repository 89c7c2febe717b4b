package com.veltaren.android.event;

/**
 * The server no longer accepts the user's token, so the user is signed out.
 */
public class ForceUserLogoutEvent {
    /**
     * Carries nothing. The reason is always the refused token.
     */
    public ForceUserLogoutEvent() {
    }
}
