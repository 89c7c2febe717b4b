package com.veltaren.android.event;

import com.veltaren.android.dao.model.EmailOptIn;

/**
 * Event wrapping an EmailOptIn value; it may be null.
 */
public class EmailOptInEvent {
    private EmailOptIn emailOptIn;
    public EmailOptInEvent (EmailOptIn emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public EmailOptIn getEmailOptIn() {
        return emailOptIn;
    }
}
