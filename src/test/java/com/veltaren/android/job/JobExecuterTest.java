package com.veltaren.android.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.State;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.util.UdemyHttpException;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The job queue as the app uses it: jobs handed to JobExecuter are injected and run on the queue's
 * threads, failures follow the job's retry rules, and a job bound to a screen skips its work once
 * the screen is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class JobExecuterTest {

    /** What the jobs of one test saw; static because a persistent job runs as a deserialized copy. */
    static final AtomicInteger injections = new AtomicInteger();
    static final AtomicInteger runs = new AtomicInteger();
    static final AtomicReference<Throwable> reported = new AtomicReference<>();
    /**
     * Replaced by each test before its jobs are added; volatile so the queue's threads see the new
     * latch.
     */
    static volatile CountDownLatch done;

    private JobExecuter executer;
    /** The screen a bound job belongs to, held as the app holds a shown one: its lifecycle holds it weakly. */
    private LifecycleOwner screen;

    @Before
    public void setUp() {
        injections.set(0);
        runs.set(0);
        reported.set(null);
        executer = new JobExecuter();
        // The application is set on the field directly before any job is handed over.
        executer.application = (UdemyApplication) RuntimeEnvironment.getApplication();
    }

    /** Fails with the given errors on its first runs, then succeeds. */
    static class FlakyJob extends UdemyBaseJob {
        private final Throwable[] failures;

        FlakyJob(boolean persistent, Throwable... failures) {
            super(persistent, "flaky", Priority.USER_FACING);
            this.failures = failures;
        }

        @Override
        public void inject(AppComponent component) {
            injections.incrementAndGet();
        }

        @Override
        public void onAdded() {
        }

        @Override
        public void onRun() throws Throwable {
            int run = runs.incrementAndGet();
            // Run n, counting from 1, throws failures[n-1] while n is within the array; with two
            // failures, runs 1 and 2 throw and run 3 succeeds, hence the 3 expected.
            if (run <= failures.length) {
                throw failures[run - 1];
            }
            // Only a successful run counts down, so the wait ends on success or on a reported
            // error.
            done.countDown();
        }

        @Override
        public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
            // Retried unless the error counts as unrecoverable: the IOException test expects three
            // runs, the 404 test one.
            return new RetryConstraint(!isUnrecoverable(throwable));
        }

        @Override
        public void handleError(int retryCount, Throwable throwable) {
            // Counting down here ends the wait when the queue gives up on the job.
            reported.set(throwable);
            done.countDown();
        }
    }

    static class BoundJob extends LifecycleBoundJob {
        BoundJob() {
            super(false, "bound", Priority.USER_FACING);
        }

        @Override
        public void inject(AppComponent component) {
        }

        @Override
        public void onAdded() {
        }

        @Override
        protected void runJob() {
            runs.incrementAndGet();
        }
    }

    /** Runs after the bound job of the same group, so it marks that job as finished. */
    static class AfterJob extends UdemyBaseJob {
        AfterJob() {
            super(false, "bound", Priority.USER_FACING);
        }

        @Override
        public void inject(AppComponent component) {
        }

        @Override
        public void onAdded() {
        }

        @Override
        public void onRun() {
            done.countDown();
        }
    }

    @Test
    public void persistentJobIsInjectedAndRun() throws Exception {
        done = new CountDownLatch(1);
        executer.addJob(new FlakyJob(true));

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(1, runs.get());
        // At least once, as a persistent job may be injected again after being read back.
        assertTrue(injections.get() >= 1);
        assertNull(reported.get());
    }

    @Test
    public void networkFailureIsRetriedUntilTheJobSucceeds() throws Exception {
        done = new CountDownLatch(1);
        executer.execute(new FlakyJob(false, new IOException("offline"), new IOException("offline")));

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(3, runs.get());
        assertNull(reported.get());
    }

    @Test
    public void clientErrorIsReportedWithoutRetry() throws Exception {
        done = new CountDownLatch(1);
        UdemyHttpException notFound = new UdemyHttpException(
                Response.error(404, ResponseBody.create("{}", MediaType.get("application/json"))));
        executer.addJob(new FlakyJob(false, notFound));

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(1, runs.get());
        assertSame(notFound, reported.get());
    }

    @Test
    public void jobBoundToADestroyedScreenSkipsItsWork() throws Exception {
        LifecycleRegistry lifecycle = newLifecycle();
        BoundJob job = new BoundJob();
        // The screen is destroyed before the job is added, so when the job runs its screen is
        // already past the bound state.
        job.bindTo(screen, State.destroyed);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        done = new CountDownLatch(1);
        executer.addJob(job);
        // The bound job cannot signal when it skips its work, so a job of the same group runs
        // after it and its countdown marks the bound job as finished.
        executer.addJob(new AfterJob());

        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Read only after the latch, so any run of the bound job has already been counted.
        assertEquals(0, runs.get());
    }

    @Test
    public void jobBoundToAScreenStillShownDoesItsWork() throws Exception {
        LifecycleRegistry lifecycle = newLifecycle();
        BoundJob job = new BoundJob();
        // The screen is only paused, not destroyed, when the job is added, and the job is expected
        // to do its work.
        job.bindTo(screen, State.invisible);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);

        done = new CountDownLatch(1);
        executer.addJob(job);
        executer.addJob(new AfterJob());

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(1, runs.get());
    }

    private LifecycleRegistry newLifecycle() {
        // The owner lambda must return the registry built from that same owner, so the registry is
        // reached through a one-element array filled in after the lambda exists.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        screen = () -> registry[0];
        registry[0] = new LifecycleRegistry(screen);
        // Starts resumed, so each test's event moves the screen out of a shown state.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return registry[0];
    }
}
