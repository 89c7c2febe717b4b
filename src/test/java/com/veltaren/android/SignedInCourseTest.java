package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.CourseTakingTestSupport.startServerSignedIn;

import com.veltaren.server.StubServer;

import org.junit.After;
import org.junit.Before;

/**
 * What the course-taking screen tests share: the enrolled student signed in on the stand-in server
 * before each test, and the server stopped after it.
 */
abstract class SignedInCourseTest {

    /**
     * Assigned before each test and stopped after it, so no test sees a server started for
     * another.
     */
    protected StubServer server;

    @Before
    public void signIn() throws Exception {
        server = startServerSignedIn();
    }

    @After
    public void stop() {
        stopServer(server);
    }
}
