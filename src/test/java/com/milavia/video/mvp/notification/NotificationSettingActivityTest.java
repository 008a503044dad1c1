package com.milavia.video.mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.widget.SwitchCompat;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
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
import org.robolectric.android.controller.ActivityController;

/** Notification settings screen: a switch change is kept locally and the whole set is sent on leaving. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        NotificationPrefs.getInstance().setLikeNotify(true);
        NotificationPrefs.getInstance().setShareNotify(true);
        NotificationPrefs.getInstance().setCommentNotify(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void switchingLikeOffIsStoredAndUploadedOnLeave() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ActivityController<NotificationSettingActivity> controller =
                Robolectric.buildActivity(NotificationSettingActivity.class).setup();
        SwitchCompat like = controller.get().findViewById(R.id.sc_notify_like);
        assertTrue(like.isChecked());

        like.performClick();
        assertFalse(NotificationPrefs.getInstance().isLikeNotify());

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/users/mine/notifications/settings/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertFalse(body.getBoolean("like"));
        assertTrue(body.getBoolean("share"));
        assertTrue(body.getBoolean("comment"));
    }

    @Test
    public void leavingWithoutChangesSendsNothing() throws Exception {
        Robolectric.buildActivity(NotificationSettingActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
