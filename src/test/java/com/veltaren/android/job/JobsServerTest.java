/*
 * Runs the app's jobs under Robolectric against a StubServer listening on a loopback port, then
 * checks what reached the server, the local store and the EventBus. The server starts once for the
 * whole class and its root goes into the system property SERVER_PROPERTY; before each test, signIn
 * gets a bearer token, sets the logged-in user, takes the application's JobExecuter and registers
 * a Listener. Jobs are then added to the executer; the Listener copies each posted event into a
 * blocking queue that awaitEvent drains, while waitFor polls server or store state. Server state
 * is shared by every test in the class, so changes made by one test are seen by later ones.
 */
package com.veltaren.android.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.CourseCategoryModel_Factory;
import com.veltaren.android.dao.CourseSubcategoryModel_Factory;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.NoteModel_Factory;
import com.veltaren.android.dao.OfflineProgressModel_Factory;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseSubcategory;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.event.CourseCategoriesUpdatedEvent;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.DiscussionDeletedEvent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper;
import com.veltaren.server.StubServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs of the app handed to its executer, as the screens hand them: each reaches the stand-in
 * server through the API client, stores what it got with the data layer and posts the event the
 * screens wait for; a call the server refuses is reported as the job's retry rules say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class JobsServerTest {

    /** Enrolled for ada@example.com in the server's seed, with lecture 101; 2002 is a paid course. */
    private static final long COURSE_ID = 2001;
    private static final long LECTURE_ID = 101;
    private static final long PAID_COURSE_ID = 2002;
    /** The seed's "Development" category, with subcategories 111 and 112. */
    private static final long CATEGORY_ID = 11;

    /**
     * Static, so every test of the class talks to the one server started in startServer, and its
     * recorded state carries over between tests.
     */
    private static StubServer server;

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty queue. The
     * queue is thread-safe because jobs post from other threads while the test thread polls.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private UdemyAPI20.UdemyAPI20Client client;
    private JobExecuter executer;

    /** Receives what the jobs post, on the posting thread. */
    public class Listener {
        @Subscribe
        public void onEvent(CourseUpdatedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(LectureMarkedAsCompleteEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(CourseEnrollCompleteEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(CourseCategoriesUpdatedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(DiscussionDeletedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(NoteUpdatedEvent event) {
            events.add(event);
        }

        /** Posted from the login job's thread while it runs; whether the job store holds the password follows it. */
        @Subscribe
        public void onEvent(AuthResponseEvent event) {
            // The check runs inside the handler, before the event is queued, so it sees the job
            // store while the login job is still running. The Boolean is queued right after the
            // event, so a test that has taken the event can still take the flag with
            // awaitEvent(Boolean.class).
            boolean stored = jobStoreHolds("ada-pass-1");
            events.add(event);
            events.add(stored);
        }
    }

    /**
     * Registered in signIn and unregistered in signOut, so a finished test's listener stops
     * collecting events.
     */
    private final Listener listener = new Listener();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; url() reports the port that was chosen.
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
    }

    @Before
    public void signIn() throws Exception {
        client = UdemyAPI20.getUdemyAPIClient();
        // The token goes into the static accessToken before getMe because the server answers its
        // users/me route with 401 when no bearer token is sent.
        UdemyAPIConstants.accessToken = client.getAccessToken("ada@example.com", "ada-pass-1", null).getToken();
        UdemyApplication application = UdemyApplication.getInstance();
        application.setLoggedInUser(client.getMe());
        executer = application.jobExecuter;
        // Registered last, so events posted while signing in are not queued.
        EventBus.getDefault().register(listener);
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(listener);
        UdemyAPIConstants.accessToken = null;
    }

    @Test
    public void lectureMarkedCompleteReachesTheServerAndTheStore() throws Exception {
        // the dashboard's curriculum job stores the course's lectures first
        executer.addJob(new GetSubscriberCurriculumJob(COURSE_ID));
        // The curriculum job stores the lectures before posting, so waiting for this event makes
        // the lookup below see lecture 101.
        awaitEvent(CourseUpdatedEvent.class);
        Lecture stored = ModelInjectHelper.getInstance().getLectureModel().getLecture(COURSE_ID, LECTURE_ID);
        assertNotNull("the curriculum job stored no lecture " + LECTURE_ID, stored);
        assertFalse(stored.isComplete());

        executer.addJob(new LectureMarkCompleteJob(stored, true));

        LectureMarkedAsCompleteEvent marked = awaitEvent(LectureMarkedAsCompleteEvent.class);
        assertEquals(LECTURE_ID, (long) marked.getLecture().getId());
        assertTrue(marked.getLecture().isComplete());
        // The event can arrive before the server has the change, so the server is polled for up to
        // 20 seconds rather than read once.
        assertTrue("the server does not hold lecture " + LECTURE_ID + " as completed",
                waitFor(() -> "completed".equals(serverLecture(LECTURE_ID).getProgressStatus())));
        assertTrue(ModelInjectHelper.getInstance().getLectureModel().getLecture(COURSE_ID, LECTURE_ID).isComplete());
    }

    @Test
    public void categoriesAndSubcategoriesAreStoredAndAnnounced() throws Exception {
        // the store outlives a test (the main screen fetches categories too): start from none, so
        // that what the job stores is a change it announces
        CourseCategoryModel_Factory.newCourseCategoryModel(DBHelper.getInstance()).deleteAll();
        CourseSubcategoryModel_Factory.newCourseSubcategoryModel(DBHelper.getInstance()).deleteAll();
        executer.addJob(new GetCourseCategoriesJob());
        // A fetch with no parent reports parent id 0; the second fetch below reports CATEGORY_ID.
        assertEquals(0, awaitEvent(CourseCategoriesUpdatedEvent.class).getParentCategoryId());
        // The stored count is compared with a direct client call instead of a fixed number, so the
        // check follows whatever the seed holds.
        assertEquals(client.getCourseCategories().getCourseCategoryList().size(),
                CourseCategoryModel_Factory.newCourseCategoryModel(DBHelper.getInstance()).getCourseCategories().size());

        executer.addJob(new GetCourseCategoriesJob(CATEGORY_ID));
        assertEquals(CATEGORY_ID, awaitEvent(CourseCategoriesUpdatedEvent.class).getParentCategoryId());
        List<Long> ids = new ArrayList<>();
        for (CourseSubcategory subcategory : CourseSubcategoryModel_Factory.newCourseSubcategoryModel(DBHelper.getInstance())
                .getCourseSubcategories(CATEGORY_ID)) {
            ids.add(subcategory.getId());
        }
        // The seed lists subcategories 111 and 112 under category 11.
        assertTrue(ids.contains(111L) && ids.contains(112L));
    }

    @Test
    public void refusedEnrolmentIsReportedWithoutEnrolling() throws Exception {
        // The seed marks this course as paid, so the server refuses to enrol in it unless it is
        // paid for; the job must report that rather than enrol.
        executer.addJob(new EnrollCourseJob(PAID_COURSE_ID));

        CourseEnrollCompleteEvent reported = awaitEvent(CourseEnrollCompleteEvent.class);
        assertEquals(PAID_COURSE_ID, reported.getCourseId());
        assertFalse(reported.isEnrolled());
        // A page size of 50 is taken to cover every subscribed course, so the paid course's
        // absence is checked across the whole list.
        for (Course course : client.getMyCourses("users/me/subscribed-courses", "title", "title",
                "-access_time", 1, 50).getResults()) {
            assertFalse(course.getId() == PAID_COURSE_ID);
        }
    }

    @Test
    public void progressStoredOfflineIsPostedOnceOnline() throws Exception {
        executer.addJob(new GetSubscriberCurriculumJob(COURSE_ID));
        awaitEvent(CourseUpdatedEvent.class);
        Lecture stored = ModelInjectHelper.getInstance().getLectureModel().getLecture(COURSE_ID, LECTURE_ID);
        // A pending record at 15 of 60 seconds is stored first, as if the app had been offline;
        // the job below must send it along with its own update.
        OfflineProgressModel_Factory.newOfflineProgressModel(DBHelper.getInstance()).insertProgress(new JSONObject()
                .put("course_id", COURSE_ID).put("lecture_id", LECTURE_ID).put("position", 15).put("total", 60).toString());

        executer.addJob(new ProgressUpdatedJob(stored, 30, 60, false));

        assertTrue("the progress stored offline did not reach the server",
                waitFor(() -> server.records("progress").size() > 0));
        assertTrue(waitFor(() -> OfflineProgressModel_Factory.newOfflineProgressModel(DBHelper.getInstance())
                .getOfflineProgressList().isEmpty()));
    }

    @Test
    public void aLoginKeepsThePasswordOutOfTheJobStore() throws Exception {
        // Logs in with the same credentials signIn used, so the server accepts the login and the
        // job reports success.
        executer.addJob(new LoginJob("ada@example.com", "ada-pass-1", null));

        assertTrue(awaitEvent(AuthResponseEvent.class).getSuccess());
        // The flag was recorded by the Listener while the login job was still running.
        assertFalse("the job store held the password while the login ran", awaitEvent(Boolean.class));
    }

    @Test
    public void aDeletedDiscussionLeavesTheStore() throws Exception {
        // Posted directly through the client, so only the delete goes through the executer.
        Discussion posted = client.postDiscussion(COURSE_ID, new HashMap<>(), "Where are the exercises?",
                "I cannot find them anywhere.", null, new HashMap<>(), false);
        posted.setCourseId(COURSE_ID);
        DiscussionModel discussions = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
        // as the dashboard's discussion list stores it
        discussions.save(posted);

        executer.addJob(new DeleteDiscussionJob(posted.getId()));

        assertTrue(awaitEvent(DiscussionDeletedEvent.class).isDeleted());
        // The job posted its event after deleting, so the row must already be gone from the local
        // store.
        assertNull(discussions.getById(posted.getId()));
    }

    @Test
    public void aFraudUserIsStoredAsOne() throws Exception {
        User me = client.getMe();
        // The flag is set only on the local User object given to setLoggedInUser; the server's
        // copy of the user is not changed.
        me.setFraudUser(true);
        UdemyApplication.getInstance().setLoggedInUser(me);

        executer.addJob(new GetFraudUserJob(0));

        assertTrue("the fraud flag was not stored",
                waitFor(() -> SecurePreferences.getInstance().getBooleanValue(Constants.FRAUD_USER_STATUS)));
    }

    /** Set up by its own injector and run step by step, as the queue runs a job. */
    @Test
    public void aSyncedBookmarkReplacesItsUnsyncedCopy() throws Throwable {
        NoteModel notes = NoteModel_Factory.newNoteModel(DBHelper.getInstance());
        SendBookmarkJob job = new SendBookmarkJob(LECTURE_ID, COURSE_ID, "Welcome", "Welcome", 37);
        // Each dependency comes from its own provider; UserManager::new builds a new manager each
        // time one is asked for.
        new SendBookmarkJob_MembersInjector(() -> notes, () -> client, EventBus::getDefault, UserManager::new).injectMembers(job);
        job.onAdded();
        // onAdded and onRun run in order on the test thread, the way the queue runs a job, so no
        // waiting is needed before the checks.
        job.onRun();

        List<Note> stored = new ArrayList<>();
        for (Note note : notes.loadAll()) {
            // Long.valueOf(...).equals gives false for a null lecture id or position, so notes
            // missing either field are skipped without a NullPointerException.
            if (Long.valueOf(LECTURE_ID).equals(note.getLectureId()) && Long.valueOf(37).equals(note.getPosition())) {
                stored.add(note);
            }
        }
        // Exactly one match means the synced note took the place of the unsynced copy instead of
        // being added next to it.
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getIsSynced());
    }

    /** A lecture page's bookmark goes through the data-update helper and its job to the server. */
    @Test
    public void aBookmarkAddedByThePageReachesTheServer() throws Exception {
        // Goes through the page's helper and not the executer, so the check covers the helper
        // queuing its job.
        new UpdateRequestHelper().addBookmark(COURSE_ID, LECTURE_ID, "Chorus", "Mobile bookmark", 53);

        assertTrue("the server holds no bookmark", waitFor(() -> {
            // A page of up to 50 notes is read; the test passes once any of them has the body that
            // was sent.
            for (Note note : client.getLectureNotes(COURSE_ID, LECTURE_ID, 1, 50).getResults()) {
                if ("Chorus".equals(note.getBody())) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void aNoteReachesTheServerWithItsBody() throws Exception {
        executer.addJob(new SendNoteJob(LECTURE_ID, COURSE_ID, "Welcome", "Chords at 0:21", 21));

        assertTrue("the server holds no note with the body", waitFor(() -> {
            for (Note note : client.getLectureNotes(COURSE_ID, LECTURE_ID, 1, 50).getResults()) {
                if ("Chords at 0:21".equals(note.getBody())) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void fetchedNotesKeepTheirBodies() throws Exception {
        // the lecture is stored, as the curriculum job stores it: its title is not the note's text
        ModelInjectHelper.getInstance().getLectureModel().saveCurriculum(COURSE_ID,
                client.getSubscriberCurriculum(COURSE_ID, 1, 200).getResults());
        // Created directly at position 0, so only the fetch goes through a job; its server id is
        // used to load it back below.
        Note sent = client.sendNote(COURSE_ID, LECTURE_ID, "Scales before chords", 0);

        executer.addJob(new GetLectureNotesJob(LECTURE_ID, COURSE_ID, 1));

        assertTrue(awaitEvent(NoteUpdatedEvent.class).isSuccess());
        // The body must be the note's own text, not the title of the lecture stored above.
        assertEquals("Scales before chords", NoteModel_Factory.newNoteModel(DBHelper.getInstance()).load(sent.getId()).getBody());
    }

    @Test
    public void aFailedVisitSetUpKeepsTheUtmValues() throws Exception {
        SecurePreferences.getInstance().putValue("utm_source", "newsletter");
        SetupVisitJob job = new SetupVisitJob();
        // Injected before the server property is changed, so the job's dependencies are built
        // while the working server is still set.
        job.inject(UdemyApplication.getInstance().getAppComponent());
        // the visit call goes to a server that is no longer there
        StubServer gone = StubServer.start(0);
        // Stopped right after starting, so its url names a port that no longer answers and the
        // visit call fails.
        gone.stop();
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, gone.url());
        try {
            assertThrows(Throwable.class, job::onRun);
        } finally {
            // Restored in finally, so later tests reach the shared server even when the assertion
            // above fails.
            System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        }
        // The utm value must still be stored after the failed call.
        assertEquals("newsletter", SecurePreferences.getInstance().getString("utm_source"));
    }

    private Lecture serverLecture(long lectureId) {
        // Reads up to 200 curriculum items. The AssertionError below is not caught by waitFor, so
        // a missing lecture fails the test at once.
        for (Lecture lecture : client.getSubscriberCurriculum(COURSE_ID, 1, 200).getResults()) {
            if (lecture.getId() == lectureId) {
                return lecture;
            }
        }
        throw new AssertionError("the server's curriculum has no lecture " + lectureId);
    }

    /** Whether a file of the job queue's store, where it keeps persistent jobs serialized, holds the text. */
    private static boolean jobStoreHolds(String text) {
        // listFiles gives null when the directory is missing or unreadable; both loops then treat
        // it as empty.
        File[] queues = UdemyApplication.getInstance().getDir("com_birbit_jobqueue_jobs", Context.MODE_PRIVATE).listFiles();
        for (File queue : queues == null ? new File[0] : queues) {
            File[] jobs = queue.listFiles();
            for (File job : jobs == null ? new File[0] : jobs) {
                try {
                    // ISO-8859-1 turns every byte into exactly one character, so any serialized
                    // job file can be read and searched for the ASCII text.
                    if (new String(Files.readAllBytes(job.toPath()), StandardCharsets.ISO_8859_1).contains(text)) {
                        return true;
                    }
                } catch (IOException finished) {
                    // the job was done and its file removed meanwhile
                }
            }
        }
        return false;
    }

    private <T> T awaitEvent(Class<T> type) throws InterruptedException {
        // Waits up to 20 seconds in total, in polls of 100 ms each.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            Object event = events.poll(100, TimeUnit.MILLISECONDS);
            // poll returns null on a timeout, and isInstance(null) is false. An event of another
            // type is taken off the queue and lost, so tests must wait for events in the order
            // they are posted.
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was posted");
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        // Returns false instead of throwing, so each caller's assertTrue can give its own message.
        return false;
    }
}
