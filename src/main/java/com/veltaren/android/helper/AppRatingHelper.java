package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import javax.inject.Inject;

/**
 * Counts the minutes of lectures the user has watched; the rating prompt only shows once there
 * are enough of them.
 */
public class AppRatingHelper {

    static final String MINUTES_CONSUMED = "minutesConsumed";
    /**
     * Half an hour of lectures before the app asks for a rating.
     */
    static final int MINUTES_BEFORE_RATING = 30;

    @Inject UdemyApplication application;
    @Inject SecurePreferences preferences;

    public AppRatingHelper() {
        // The fields are filled from the object graph here, so they are set by the time the
        // constructor returns.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    public int getMinutesConsumed() {
        return preferences.getInteger(MINUTES_CONSUMED, 0);
    }

    public void addMinutesConsumed(int minutes) {
        // The minutes are added to the stored total, so a negative argument lowers it.
        preferences.putValue(MINUTES_CONSUMED, getMinutesConsumed() + minutes);
    }

    public boolean consumedEnoughContent() {
        // The comparison is inclusive, so exactly 30 minutes already counts as enough.
        return getMinutesConsumed() >= MINUTES_BEFORE_RATING;
    }
}
