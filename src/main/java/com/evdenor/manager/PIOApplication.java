package com.evdenor.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An {@link android.app.Application} class implementing {@link android.app.Application.ActivityLifecycleCallbacks}.
 * </p>
 * To support this, set the android:name attribute of the {@code <application>} tag in your
 * AndroidManifest.xml to the fully qualified class name of your {@link android.app.Application} subclass,
 * and set the minSdkVersion attribute of the {@code <uses-sdk>} tag to {@code 14} or higher.
 * </p>
 * This class tracks the open state of activities and the app open source when an activity is resumed.
 *
 * */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PIOApplication extends Application implements Application.ActivityLifecycleCallbacks {

    //region PIOApplication.Status Enum
    public enum Status {
        OPEN,
        CLOSED
    }
    //endregion

    //region Member Variables
    private static PIOApplication instance;
    /**
     * Maps each activity component to its last known status. If any entry is OPEN, the app counts
     * as open.
     */
    private ConcurrentHashMap<ComponentName, Status> activityStatuses;
    /**
     * Number of started instances of each counted activity component.
     */
    private final ConcurrentHashMap<ComponentName, Integer> startedCounts = new ConcurrentHashMap<>();
    //endregion

    //region PIOApplication Singleton Instance
    /**
     * Retrieves the singleton instance of the {@link com.evdenor.manager.PIOApplication}.
     *
     * @return {@link com.evdenor.manager.PIOApplication} singleton instance
     */
    public static PIOApplication getInstance() {
        return instance;
    }
    //endregion

    //region App Lifecycle Methods
    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before callbacks are registered so getInstance works once lifecycle events
        // arrive.
        instance = this;
        if (null == activityStatuses) {
            activityStatuses = new ConcurrentHashMap<>();
        }
        registerActivityLifecycleCallbacks(this);
    }
    //endregion

    //region ActivityLifecycleCallback Methods
    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        PIOLogger.verbose("PIOA oAC " + activity.getComponentName());
        // EvdeNorActivityLauncher is left out so that it never marks the app open.
        if (activity.getClass().equals(EvdeNorActivityLauncher.class)) {
            PIOLogger.verbose("PIOA oAC Not counting PIO Activity " + activity.getComponentName());
        } else {
            activityStatuses.put(activity.getComponentName(), Status.OPEN);

        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityStarted(Activity activity) {
        PIOLogger.verbose("PIOA oAStr " + activity.getComponentName());
        if (activity.getClass().equals(EvdeNorActivityLauncher.class)) {
            PIOLogger.verbose("PIOA oAS Not counting PIO Activity " + activity.getComponentName());
        } else {
            Integer started = startedCounts.get(activity.getComponentName());
            startedCounts.put(activity.getComponentName(), null == started ? 1 : started + 1);
            activityStatuses.put(activity.getComponentName(), Status.OPEN);

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResumed(Activity activity) {
        PIOLogger.verbose("PIOA oAR " + activity.getComponentName());
        if (activity.getClass().equals(EvdeNorActivityLauncher.class)) {
            PIOLogger.verbose("PIOA oAR Not counting PIO Activity " + activity.getComponentName());
        } else {
            activityStatuses.put(activity.getComponentName(), Status.OPEN);
            // An app open is tracked on every resume of a counted activity, not only the first.
            trackAppOpen(activity);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityPaused(Activity activity) {
        PIOLogger.verbose("PIOA oAP " + activity.getComponentName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityStopped(Activity activity) {
        PIOLogger.verbose("PIOA oAStp " + activity.getComponentName());
        // Stop and destroy mark an activity CLOSED once no instance of it remains started, even
        // for the launcher, which was never marked OPEN.
        Integer started = startedCounts.get(activity.getComponentName());
        int remaining = null == started ? 0 : Math.max(0, started - 1);
        startedCounts.put(activity.getComponentName(), remaining);
        if (remaining == 0) {
            activityStatuses.put(activity.getComponentName(), Status.CLOSED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        PIOLogger.verbose("PIOA oASIS " + activity.getComponentName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        PIOLogger.verbose("PIOA oAD " + activity.getComponentName());
        Integer started = startedCounts.get(activity.getComponentName());
        if (null == started || started == 0) {
            activityStatuses.put(activity.getComponentName(), Status.CLOSED);
        }
    }
    //endregion



    private void trackAppOpen(Activity activity) {
        PIOLogger.verbose("PIOA cIAMD activity: " + activity.getComponentName());
        Intent intent = activity.getIntent();
        if (null != intent) {
            PIOLogger.verbose("PIOA cIAMD action: " + intent.getAction());
            Bundle data = intent.getExtras();
            if (null != data) {
                PIOLogger.verbose("PIOA cIAMD extras not null");
                // Any non-empty launch source ends here. An unrecognised source tracks no event,
                // and the explicit-open event is skipped.
                if (data.containsKey("evdeNorLaunchSource")) {
                    String source = data.getString("evdeNorLaunchSource");
                    PIOLogger.verbose("PIOA cIAMD source: " + source);
                    if (!TextUtils.isEmpty(source)) {
                        PIOLogger.verbose("PIOA cIAMD source: " + source + ", const: pushNotification");
                        if (source.equals("pushNotification")) {
                            EvdeNorManager.getInstance(this).trackEvent("$PushAppOpen");
                        } else if (source.equals("deeplink")) {
                            EvdeNorManager.getInstance(this).trackEvent("$DeepLinkAppOpen");
                        }
                        return;
                    }
                }
            }
        }
        // Reached when there is no intent, no extras, or the source is missing or empty.
        EvdeNorManager.getInstance(this).trackEvent("$ExplicitAppOpen");
    }


    Status getAppStatus() {
        // This returns CLOSED before onCreate has run or when no counted activity is tracked.
        if (null != activityStatuses) {
            Collection<Status> statusCollection = activityStatuses.values();
            for (Status status : statusCollection) {
                if (status.equals(Status.OPEN)) return Status.OPEN;
            }
        }
        return Status.CLOSED;
    }

}
