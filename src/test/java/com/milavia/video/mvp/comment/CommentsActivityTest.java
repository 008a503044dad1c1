package com.milavia.video.mvp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.Screens;
import de.greenrobot.event.EventBus;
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

/** Comment thread screen: opened from a notification it loads the replies of the comment; back leads to the video. */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest extends AppTestSupport {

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
        EventBus.getDefault().removeAllStickyEvents();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void openedFromNotificationLoadsRepliesAndBackOpensTheVideo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"comment\":{\"id\":\"c1\",\"content\":\"First!\","
                + "\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}},"
                + "\"sub_comments\":[{\"id\":\"c2\",\"content\":\"Nice reply\",\"user\":{\"id\":\"u2\",\"nickname\":\"Bob\"}}]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        CommentsActivity.startFromNotification(caller, "f1", "c1", "notification", true);
        Intent started = shadowOf(caller).getNextStartedActivity();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, started).setup().get();

        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/v1/feeds/f1/comments/c1/sub_comments/", request.getRequestUrl().encodedPath());
        String screen = Screens.dump(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Nice reply"));

        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f1", next.getStringExtra("key_feed_id"));
    }

    @Test
    public void withoutCommentIdTheScreenCloses() {
        Intent intent = new Intent().putExtra("key_feed_id", "f1");
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
