package com.veltaren.android.dao.model;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.veltaren.android.R;
import com.veltaren.android.job.JobExecuter;

import javax.inject.Inject;

/**
 * The user's answer to the terms of service of July 2016: "pending", "seen" or "accepted".
 */
public class Jul2016ToS {

    public static final String ACCEPTED = "accepted";
    /** The answer of a user who turned the terms down: such a user may not use the app. */
    public static final String DECLINED = "declined";

    /** Told the status the user's answer to the terms dialog sets. */
    public interface TosAcceptanceUpdatedListener {
        void onTosAcceptanceUpdated(String updatedTos);
    }

    /**
     * Set by Jul2016ToS_MembersInjector, which writes the field directly, so it must stay
     * non-private.
     */
    @Inject
    transient JobExecuter jobExecuter;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** True until the user has accepted the terms, so the app has to show them. */
    public boolean needToProcessForEvent() {
        // A null status also counts as not accepted, so the terms are shown.
        return !ACCEPTED.equals(status);
    }

    /**
     * Only an explicit "declined" blocks the app. Null, "pending", "seen" and "accepted" all allow
     * it.
     */
    public boolean isAllowedToUseTheApp() {
        return !DECLINED.equals(status);
    }

    /**
     * Shows the terms dialog while the user has not accepted them; accepting reports
     * {@link #ACCEPTED} to the listener.
     */
    public void displayToCAlert(Activity activity, TosAcceptanceUpdatedListener listener) {
        if (!needToProcessForEvent()) {
            return;
        }
        // Back and outside touches cannot close the dialog. Its only button reports ACCEPTED, so
        // DECLINED is never reported from here.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.terms_of_service_title)
                .setMessage(R.string.terms_of_service_message)
                .setCancelable(false)
                .setPositiveButton(R.string.terms_of_service_accept,
                        (dialog, which) -> listener.onTosAcceptanceUpdated(ACCEPTED))
                .show();
    }
}
