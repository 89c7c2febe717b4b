package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.SecurePreferences;

import java.util.Set;

import javax.inject.Inject;

/**
 * Moves stored course ids into curriculum fetch jobs; the fields are transient, so they are
 * injected again through inject() and not persisted with the job.
 */
public class MigrateDataJob extends UdemyBaseJob {

    @Inject
    transient SecurePreferences securePreferences;

    @Inject
    transient JobExecuter jobExecuter;

    public MigrateDataJob(int jobId) {
        super(true, true, "c", Priority.SYNC, jobId);
    }

    @Override
    public void onRun() {
        // When the key is absent the job does nothing, so running it again after migration is
        // harmless.
        if (securePreferences.contains(Constants.MIGRATION_COURSE_IDS)) {
            migrateSubscriberCurricula();
        }
    }

    // Queues a curriculum fetch for every stored course id, then clears the stored ids.
    private void migrateSubscriberCurricula() {
        try {
            // An empty or missing set queues no jobs but still ends with the key removed.
            Set<String> set = securePreferences.getStringSet(Constants.MIGRATION_COURSE_IDS, (Set<String>) null);
            if (set != null && set.size() > 0) {
                for (String s : set) {
                    // A non-numeric entry throws NumberFormatException; jobs already queued stay
                    // queued and the rest are skipped.
                    jobExecuter.addJob(new GetSubscriberCurriculumJob(Long.valueOf(s)));
                }
            }
        } catch (Throwable ex) {
            L.logException(ex);
        } finally {
            // Runs even after a failure, so the migration is tried once and bad ids are not
            // retried forever.
            securePreferences.remove(Constants.MIGRATION_COURSE_IDS);
        }
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
