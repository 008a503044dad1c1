package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.event.Analytics;
import com.video.mini.AppTestSupport;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Analytics job: a logged event is posted to the own log server under logs/ with the device query; a failed post is retried. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    /** Posts of the test's event the server refuses (500) before it accepts one. */
    private final AtomicInteger refusals = new AtomicInteger();
    private EventUploader appUploader;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean ours = request.getBody().clone().readUtf8().contains("\"t6_room_enter\"");
                return ours && refusals.getAndDecrement() > 0
                        ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{}");
            }
        });
        server.start();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("app-start".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        // as AppStartTask does with the "key_server_log" url
        Context context = ApplicationProvider.getApplicationContext();
        appUploader = AnalyticsManager.getInstance().uploader;
        AnalyticsManager.getInstance().uploader = new EventUploader(context, server.url("/v1/logs/").toString());
    }

    @After
    public void tearDown() throws Exception {
        AnalyticsManager.getInstance().uploader.requestQueue.stop();
        AnalyticsManager.getInstance().uploader = appUploader;
        server.shutdown();
    }

    /** The next request that carries the event, skipping other events the app logs meanwhile. */
    private RecordedRequest postOf(String event) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (request != null && request.getBody().clone().readUtf8().contains("\"" + event + "\"")) {
                return request;
            }
        }
        return null;
    }

    private static void logRoomEnter() {
        Bundle params = new Bundle();
        params.putString("room_id", "r1");
        Analytics.getInstance().logEvent("t6_room_enter", params);
    }

    @Test
    public void aLoggedEventIsPostedToTheLogServer() throws Exception {
        logRoomEnter();
        RecordedRequest post = postOf("t6_room_enter");
        assertNotNull(post);
        assertEquals("POST", post.getMethod());
        assertTrue(post.getPath(), post.getPath().startsWith("/v1/logs/logs/?size="));
        assertEquals("com.video.mini", post.getRequestUrl().queryParameter("pkg"));
        JSONObject event = new JSONObject(post.getBody().readUtf8()).getJSONArray("data").getJSONObject(0);
        assertEquals("t6_room_enter", event.getString("type"));
        assertEquals("r1", event.getString("room_id"));
    }

    @Test
    public void aFailedPostIsRetriedAfterFiveSeconds() throws Exception {
        refusals.set(1);
        logRoomEnter();
        assertNotNull(postOf("t6_room_enter"));
        // the failure comes back on the main thread and schedules the retry 5 s later
        RecordedRequest retry = null;
        for (int i = 0; i < 100 && retry == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            retry = server.takeRequest(30, TimeUnit.MILLISECONDS);
            if (retry != null && !retry.getBody().clone().readUtf8().contains("\"t6_room_enter\"")) {
                retry = null;
            }
        }
        assertNotNull(retry);
    }
}
