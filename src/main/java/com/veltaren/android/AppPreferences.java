package com.veltaren.android;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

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

    /**
     * The query of the terms-of-service calls: the terms come in the device's language.
     */
    public Map<String, String> termsOfServiceParams() {
        // Locale.toString gives forms like en_US, with an underscore, not a language tag like
        // en-US.
        return Collections.singletonMap("locale", Locale.getDefault().toString());
    }

    /** A stored string setting (the secure preferences), or the default when none is stored. */
    public static String getString(String key, String defaultValue) {
        String value = com.veltaren.android.util.SecurePreferences.getInstance().getString(key, defaultValue);
        // A stored null also falls back to the default.
        return value == null ? defaultValue : value;
    }

    /**
     * Whether the course-taking screens offer the course's Q&A.
     */
    public boolean areDiscussionsEnabled() {
        return true;
    }

    /**
     * Whether the course-taking tutorial is shown; the app ships without one.
     */
    public boolean shouldShowTutorial() {
        return false;
    }
}
