package com.veltaren.android.event;

public class AuthResponseEvent {
    private boolean success;
    private String message;
    private boolean newUser;

    public AuthResponseEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * newUser defaults to false when the two-argument constructor is used.
     */
    public AuthResponseEvent(boolean success, String message, boolean newUser) {
        this(success, message);
        this.newUser = newUser;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean getNewUser() {
        return this.newUser;
    }

    public boolean isSuccessful() {
        return this.success;
    }

    /** The message to show when the sign-in or sign-up failed. */
    public String getErrorString() {
        return this.message;
    }
}
