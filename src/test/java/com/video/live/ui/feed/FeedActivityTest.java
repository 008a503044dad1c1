package com.video.live.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed job: a user's moments screen loads that user's feed from the match host and shows it. */
@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheUsersFeed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"f1\",\"media_type\":\"video\",\"user\":{\"id\":\"u1\"}},"
                + "{\"id\":\"f2\",\"media_type\":\"image\",\"user\":{\"id\":\"u1\"}}]}"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedActivity.class).putExtra("mUserId", "u1");
        try (ActivityScenario<FeedActivity> scenario = ActivityScenario.launch(intent)) {
            MainFeedFragment[] f = new MainFeedFragment[1];
            scenario.onActivity(a -> f[0] = (MainFeedFragment) a.getSupportFragmentManager().findFragmentByTag("MainFeedFragment"));
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("u1", request.getRequestUrl().queryParameter("cursor"));
            for (int i = 0; i < 750 && f[0].feedAdapter.getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(2, f[0].feedAdapter.getItemCount());
        }
    }
}
