package com.brivotec.chat.join.request;

import static org.junit.Assert.assertEquals;

import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.model.RoomSeatInfo;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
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
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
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
        LiveRoom.logInOn(server);
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.leave();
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
        ChatRoomActivity room = LiveRoom.enter("r9");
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
