package com.milavia.video.mvp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video detail opened by feed id (notification, deep link): the feed is fetched and its card shows title, author, counts. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void feedOpenedByIdIsFetchedAndShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"f1\",\"title\":\"Sunset timelapse\",\"type\":\"video\","
                + "\"video_url\":\"https://cdn.example/f1.mp4\",\"comment_count\":4,"
                + "\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        VideoDetailActivity.startWithFeedId(caller, "notification", "f1", false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/v1/feeds/f1/", request.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sunset timelapse", text(activity, R.id.title_view));
        assertEquals("Ann", text(activity, R.id.tv_user_name));
        assertEquals("4", text(activity, R.id.comment_count_tv));
        int[] at = new int[2];
        activity.findViewById(R.id.recyclerview).getLocationInWindow(at);
        assertTrue(at[1] >= activity.getSupportActionBar().getHeight());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
