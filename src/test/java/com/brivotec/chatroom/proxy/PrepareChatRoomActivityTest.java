package com.brivotec.chatroom.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.chatroom.model3.ChatRoomInfo;
import app.launcher.ChatRoomLauncher;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Chat rooms job "entering a room": the launcher opens the prepare screen, which loads the room and hands it on. */
@RunWith(RobolectricTestRunner.class)
public class PrepareChatRoomActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<ChatRoomInfo> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        MainLooperCalls.install();
        LiveRoom.servicesOn(server);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Subscribe
    public void onRoomLoaded(ChatRoomInfo info) {
        posted.add(info);
    }

    @Test
    public void loadsTheRoomAndHandsItToTheRoomEnterer() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}"));
        PrepareChatRoomActivity activity = launch("r9");
        MainLooperWait.waitFor(activity::isFinishing);

        assertEquals("/v1/chatroom/r9/", server.takeRequest().getPath());
        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
        assertEquals("r9", posted.get(0).room.roomId);
        assertEquals("1009", posted.get(0).room.displayId);
    }

    @Test
    public void serverErrorShowsItsMessageAndCloses() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"err_code\":40401,\"err_msg\":\"room closed\"}"));
        PrepareChatRoomActivity activity = launch("r9");
        MainLooperWait.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("room closed", latestToast());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void invalidRoomShowsNetworkErrorAndCloses() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"valid_group\":false,\"group_info\":{\"id\":\"r9\"}}"));
        PrepareChatRoomActivity activity = launch("r9");
        MainLooperWait.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("res network err", latestToast());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void withoutRoomIdClosesWithoutRequest() throws Exception {
        PrepareChatRoomActivity activity = launch("");
        MainLooperWait.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("Room illegal", latestToast());
        assertEquals(0, server.getRequestCount());
    }

    private static PrepareChatRoomActivity launch(String roomId) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ChatRoomLauncher().withRoomId(roomId).launch(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PrepareChatRoomActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PrepareChatRoomActivity.class, started).setup().get();
    }

    /** The text of the newest toast (the app's toasts carry their text in a custom view). */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(view);
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
