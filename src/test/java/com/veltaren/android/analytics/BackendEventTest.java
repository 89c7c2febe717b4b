package com.veltaren.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.server.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A backend event, as the screens send it through the application, reaches the stand-in server
 * through the job queue and the API client with the fields the caller set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class BackendEventTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The system property points the API client at this server; it is set once for the class,
        // before the test sends its event.
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared after stopping so a later test class in the same JVM does not send to a server
        // that is gone.
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
    }

    @Test
    public void eventReachesTheServerWithItsFields() throws Exception {
        UdemyApplication application = (UdemyApplication) RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("course_id", "2003");
        params.put("stage", "google");
        params.put("reason", "Payment declined");

        application.sendEventToBE("7016", "1001", params);

        JsonNode event = awaitRecord("mobile_tracking").path("value");
        assertEquals("7016", event.path("event_id").asText());
        assertEquals("1001", event.path("user_id").asText());
        assertEquals("2003", event.path("course_id").asText());
        assertEquals("google", event.path("stage").asText());
        assertEquals("Payment declined", event.path("reason").asText());
    }

    private static JsonNode awaitRecord(String kind) throws InterruptedException {
        // The event goes through the job queue on another thread, so poll the server every 100 ms
        // for up to 20 seconds rather than reading it once.
        long deadline = System.currentTimeMillis() + 20000;
        ArrayNode records = server.records(kind);
        while (records.size() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            records = server.records(kind);
        }
        assertTrue("the server got no " + kind + " record", records.size() > 0);
        // Only the first record of the kind is checked; the one test here sends a single event.
        return records.get(0);
    }
}
