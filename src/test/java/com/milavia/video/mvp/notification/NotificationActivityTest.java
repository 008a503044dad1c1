package com.milavia.video.mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotec.utils.ClickUtils;
import com.milavia.video.R;
import com.milavia.video.mvp.comment.CommentsActivity;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.Screens;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notifications screen: the list is shown; a comment notification opens its thread, a like opens the video. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest extends AppTestSupport {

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
    public void tappedNotificationsOpenTheirTargets() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"notifications\":["
                + "{\"id\":\"n1\",\"title\":\"Ann\",\"content\":\"replied: nice\",\"type\":\"comment\","
                + "\"feed_id\":\"f1\",\"event_id\":\"c1\",\"feed_type\":\"video\",\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}},"
                + "{\"id\":\"n2\",\"title\":\"Bob\",\"content\":\"liked your video\",\"type\":\"like\","
                + "\"feed_id\":\"f2\",\"feed_type\":\"video\",\"user\":{\"id\":\"u2\",\"nickname\":\"Bob\"}}]}"));
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("/v3/users/mine/notifications/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        String screen = Screens.dump(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("liked your video"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);

        tap(list, 0);
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("f1", thread.getStringExtra("key_feed_id"));
        assertEquals("c1", thread.getStringExtra("key_comment_id"));

        tap(list, 1);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertNotNull(video);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("f2", video.getStringExtra("key_feed_id"));
    }

    /** Taps a row the way a user does: well after the previous tap (the list ignores quick repeats). */
    private static void tap(RecyclerView list, int row) throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(row).performClick();
    }
}
