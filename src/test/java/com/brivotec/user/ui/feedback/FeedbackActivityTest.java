package com.brivotec.user.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback screen: the typed feedback is posted, and the server's OK closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void sentFeedbackClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.feedback_edittext)).setText("The gift list does not load");
        screen.findViewById(R.id.btn_submit).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/users/feedback/", request.getPath());
        assertEquals("The gift list does not load", new JSONObject(request.getBody().readUtf8()).getString("content"));
        MainLooperWait.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
