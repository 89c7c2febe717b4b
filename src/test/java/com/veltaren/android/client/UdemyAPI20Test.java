package com.veltaren.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.model.AccessToken;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.LectureNoteRequest;
import com.veltaren.android.dao.model.MyCoursesRequest20;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.util.UdemyHttpException;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The app's API client against the stand-in server, one test a group of endpoints.
 */
public class UdemyAPI20Test {

    private static StubServer server;
    private static UdemyAPI20.UdemyAPI20Client client;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        // The client is fetched only after the property points at this server.
        client = UdemyAPI20.getUdemyAPIClient();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
        // The token is a static field shared by everything in the JVM; clearing it keeps a later
        // class from starting signed in.
        UdemyAPIConstants.accessToken = null;
    }

    private static void login(String email, String password) {
        // Cleared first so the token request does not go out carrying the previous account's
        // token.
        UdemyAPIConstants.accessToken = null;
        AccessToken token = client.getAccessToken(email, password, null);
        UdemyAPIConstants.accessToken = token.getToken();
    }

    /**
     * Returns the HTTP code of the UdemyHttpException the call throws; a call that succeeds fails
     * the test, so the 0 is never reached.
     */
    private static int httpCode(Runnable call) {
        try {
            call.run();
        } catch (UdemyHttpException e) {
            return e.getHttpCode();
        }
        fail("the server accepted the call");
        return 0;
    }

    private static List<Long> ids(List<Course> courses) {
        List<Long> ids = new ArrayList<>();
        for (Course course : courses) {
            ids.add(course.getId());
        }
        return ids;
    }

    @Test
    public void loginGivesATokenForTheRightPasswordOnly() {
        assertEquals(401, httpCode(() -> client.getAccessToken("ada@example.com", "wrong-password", null)));

        login("ada@example.com", "ada-pass-1");
        assertEquals("Ada Lindqvist", client.getMe().getTitle());

        UdemyAPIConstants.accessToken = null;
        assertEquals(401, httpCode(() -> client.getMe()));
    }

    @Test
    public void enrolmentAddsTheFreeCourseToMyCourses() {
        login("ben@example.com", "ben-pass-2");
        // This account starts with no subscribed courses, so the counts below start from zero.
        assertEquals(0, client.getMyCourses("users/me/subscribed-courses", "title", "title", "-access_time", 1, 50).getCount());

        Course enrolled = client.enrollFreeCourse(2003);
        assertEquals(Boolean.TRUE, enrolled.getIsUserSubscribed());
        // a paid course is not enrolled for free
        assertEquals(403, httpCode(() -> client.enrollFreeCourse(2002)));

        MyCoursesRequest20 mine = client.getMyCourses("users/me/subscribed-courses", "title", "title", "-access_time", 1, 50);
        assertEquals(1, mine.getCount());
        assertEquals(2003L, (long) mine.getResults().get(0).getId());

        client.archiveCourse(2003);
        assertEquals(0, client.getMyCourses("users/me/subscribed-courses", "title", "title", "-access_time", 1, 50).getCount());
        assertEquals(List.of(2003L), ids(client.getMyCourses("users/me/archived-courses", "title", "title", "-access_time", 1, 50).getResults()));
    }

    @Test
    public void aWishlistedCourseIsListedUntilRemoved() {
        login("ada@example.com", "ada-pass-1");
        // 404 here means not wishlisted yet, rather than a false flag.
        assertEquals(404, httpCode(() -> client.isCourseWishlisted(2004)));

        client.addCourseToWishlist(2004);
        client.addCourseToWishlist(2002);
        // Pages of size 1 come newest first: page 1 holds 2002, added last, and page 2 holds 2004.
        FilteredCourseList wishlist = client.getWishlistedCourses(1, 1);
        assertEquals(List.of(2002L), ids(wishlist.getResults()));
        assertEquals(List.of(2004L), ids(client.getWishlistedCourses(2, 1).getResults()));
        assertEquals(Boolean.TRUE, client.isCourseWishlisted(2004).getIsWishlisted());

        client.removeCourseFromWishlist(2004);
        assertEquals(List.of(2002L), ids(client.getWishlistedCourses(1, 10).getResults()));
    }

    @Test
    public void aNoteIsStoredUntilDeleted() {
        login("ada@example.com", "ada-pass-1");
        Note note = client.sendNote(2001, 102, "Chords at 0:42", 42);
        assertEquals("Chords at 0:42", note.getBody());

        LectureNoteRequest notes = client.getLectureNotes(2001, 102, 1, 50);
        assertEquals(1, notes.getCount());
        assertEquals(note.getId(), notes.getResults().get(0).getId());

        // another user can't delete it
        login("ben@example.com", "ben-pass-2");
        // Signing in replaces the static token, so the owner signs in again before deleting.
        assertEquals(403, httpCode(() -> client.deleteNote(2001, 102, note.getId())));

        login("ada@example.com", "ada-pass-1");
        client.deleteNote(2001, 102, note.getId());
        assertTrue(client.getLectureNotes(2001, 102, 1, 50).getResults().isEmpty());
    }
}
