package com.milavia.video.mvp.usercenter.setting;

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
import com.video.mini.MainLooperCalls;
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

/** Settings > notifications: the server's switches are shown; what the user leaves is sent back on leaving. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotifyActivityTest extends AppTestSupport {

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
    public void serverSwitchesAreShownAndChangesSentOnLeave() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"notification_settings\":{\"fav\":false,\"follow\":true,\"comment\":true}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        ActivityController<SettingNotifyActivity> controller =
                Robolectric.buildActivity(SettingNotifyActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingNotifyActivity activity = controller.get();

        RecordedRequest load = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", load.getMethod());
        assertEquals("/v1/users/mine/notifications/settings/", load.getPath());
        SwitchCompat like = activity.findViewById(R.id.sc_notify_like);
        SwitchCompat follow = activity.findViewById(R.id.sc_notify_follow);
        assertFalse(like.isChecked());
        assertTrue(follow.isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sc_notify_system)).isChecked());

        follow.performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(save);
        assertEquals("POST", save.getMethod());
        assertEquals("/v1/users/mine/notifications/settings/", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        assertFalse(body.getBoolean("fav"));
        assertFalse(body.getBoolean("follow"));
        assertTrue(body.getBoolean("system"));
        assertTrue(body.getBoolean("comment"));
    }

    @Test
    public void switchTouchedAfterAFailedLoadSendsNoLayoutDefaultsOnLeave() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        ActivityController<SettingNotifyActivity> controller =
                Robolectric.buildActivity(SettingNotifyActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));

        ((SwitchCompat) controller.get().findViewById(R.id.sc_notify_follow)).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // the user's stored settings stay as the server has them
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
