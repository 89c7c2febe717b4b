package com.veltaren.android;

import javax.inject.Inject;

/**
 * App-level switches of the discussion screens. Q&A is open: new questions and replies are allowed.
 */
public class AppPreferences {

    @Inject
    public AppPreferences() {
    }

    public boolean shouldShowFab() {
        return true;
    }

    public boolean isDiscussionReplyEnabled() {
        return true;
    }
}
