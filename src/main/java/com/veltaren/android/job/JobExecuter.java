package com.veltaren.android.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.veltaren.android.UdemyApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's one job queue. Jobs are handed to the queue in the background; before a job runs,
 * the queue's injector gives it its fields through inject(AppComponent).
 */
@Singleton
public class JobExecuter {

    @Inject UdemyApplication application;

    private JobManager jobManager;

    @Inject
    public JobExecuter() {
    }

    public void addJob(Job job) {
        // Returns without waiting for the queue to store the job; onAdded runs later on the
        // queue's side.
        getJobManager().addJobInBackground(job);
    }

    public void execute(Job job) {
        addJob(job);
    }

    public void add(Job job) {
        addJob(job);
    }

    /**
     * Built on first use because application is set only after the constructor. synchronized so
     * two callers can't each build a queue.
     */
    private synchronized JobManager getJobManager() {
        if (jobManager == null) {
            Configuration configuration = new Configuration.Builder(application)
                    .injector(new DependencyInjector() {
                        @Override
                        public void inject(Job job) {
                            // Other Job types are run without injection.
                            if (job instanceof UdemyBaseJob) {
                                ((UdemyBaseJob) job).inject(application.getAppComponent());
                            }
                        }
                    })
                    .minConsumerCount(1)
                    .maxConsumerCount(3)
                    .build();
            // At least one consumer stays alive; at most three jobs run at once.
            jobManager = new JobManager(configuration);
        }
        return jobManager;
    }
}
