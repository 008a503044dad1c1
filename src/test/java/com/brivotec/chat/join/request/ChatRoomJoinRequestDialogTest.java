package com.brivotec.chat.join.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.model.RoomSeatInfo;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomActivityTest;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Room owner's join requests: agreeing or refusing one sends the answer, and the server's OK takes it off the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomJoinRequestDialogTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody("{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}");
                }
                if (request.getPath().equals("/v1/chatroom/r9/settle/applicants/200/")) {
                    synchronized (answers) {
                        answers.add(request.getMethod());
                    }
                    return new MockResponse().setBody("{\"status\":\"OK\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setChatroomWs(server.url("/ws/").toString().replace("http", "ws"));
        User me = new User("100", "Me", "me.png");
        me.phone = "555";
        me.accountType = "phone";
        UserSession.INSTANCE.currentUser = me;
        AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        ChatRoomFloatManager.getInstance().release();
        AppBootstrap.logout();
        UserSession.INSTANCE.currentUser = null;
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void agreedRequestIsSentAndLeavesTheList() throws Exception {
        ChatRoomJoinRequestDialog dialog = openRequests();
        dialog.onEventMainThread(answer(9));
        MainLooperWait.waitFor(() -> dialog.adapter.getItemCount() == 0);
        assertEquals(List.of("POST"), answers);
        assertEquals(0, dialog.adapter.getItemCount());
    }

    @Test
    public void refusedRequestIsSentAndLeavesTheList() throws Exception {
        ChatRoomJoinRequestDialog dialog = openRequests();
        dialog.onEventMainThread(answer(10));
        MainLooperWait.waitFor(() -> dialog.adapter.getItemCount() == 0);
        assertEquals(List.of("DELETE"), answers);
        assertEquals(0, dialog.adapter.getItemCount());
    }

    /** Enters room r9 (launcher, prepare screen, room screen) and opens its join requests with one applicant. */
    private ChatRoomJoinRequestDialog openRequests() throws Exception {
        ChatRoomActivityTest.Host host = Robolectric.buildActivity(ChatRoomActivityTest.Host.class).setup().get();
        new ChatRoomLauncher().withRoomId("r9").launch(host);
        Intent prepareIntent = shadowOf(host).getNextStartedActivity();
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MainLooperWait.waitFor(() -> ChatRoomFloatManager.getInstance().roomView != null);
        List<User> requests = new ArrayList<>();
        requests.add(new User("200", "Applicant", "a.png"));
        ChatRoomJoinRequestDialog dialog = ChatRoomJoinRequestDialog.show(room, ChatRoomFloatManager.getInstance().roomView, requests);
        MainLooperWait.waitFor(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 1);
        return dialog;
    }

    private static RoomSeatInfo answer(int action) {
        RoomSeatInfo info = new RoomSeatInfo(action);
        info.roomIndex = 0;
        info.seatUser = new User("200", "Applicant", "a.png");
        return info;
    }
}
