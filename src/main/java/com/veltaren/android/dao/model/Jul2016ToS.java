package com.veltaren.android.dao.model;

import com.veltaren.android.job.JobExecuter;

import javax.inject.Inject;

/**
 * The user's answer to the terms of service of July 2016: "pending", "seen" or "accepted".
 */
public class Jul2016ToS {

    public static final String ACCEPTED = "accepted";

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
        return !ACCEPTED.equals(status);
    }
}
