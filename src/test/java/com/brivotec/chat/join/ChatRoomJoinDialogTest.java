package com.brivotec.chat.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.join.request.ChatRoomJoinRequestDialog;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Room settle (join the room as a member): the room info dialog opened from the room's owner badge applies, cancels
 * and quits, and the owner approves and refuses applicants, all on the first commit's settle endpoints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomJoinDialogTest extends AppTestSupport {
    private static final String APPLICANTS = "{\"id\":\"300\",\"name\":\"Applicant\"},{\"id\":\"301\",\"name\":\"Other\"}";

    private MockWebServer server;
    private volatile int joinStatus;
    private final List<String> settleRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
                }
                if (path.equals("/v1/chatroom/r9/settle/users/100/status/")) {
                    return new MockResponse().setBody("{\"status\":" + joinStatus + "}");
                }
                if (path.equals("/v1/chatroom/r9/settle/users/") || path.equals("/v1/chatroom/r9/settle/applicants/")) {
                    return new MockResponse().setBody("{\"users\":[" + APPLICANTS + "]}");
                }
                if (path.startsWith("/v1/chatroom/r9/settle/")) {
                    settleRequests.add(request.getMethod() + " " + path);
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
    public void memberAppliesAndCancels() throws Exception {
        joinStatus = 2;
        ChatRoomActivity room = LiveRoom.enter("r9");
        ChatRoomJoinDialog dialog = openJoinDialog(room);
        TextView join = dialog.getView().findViewById(R.id.tv_join);
        MainLooperWait.waitFor(() -> room.getString(R.string.chat_room_join).contentEquals(join.getText()));

        join.performClick();
        MainLooperWait.waitFor(() -> room.getString(R.string.applied).contentEquals(join.getText()));
        assertEquals(room.getString(R.string.applied), join.getText().toString());
        assertEquals("POST /v1/chatroom/r9/settle/apply/", settleRequests.get(0));

        join.performClick();
        MainLooperWait.waitFor(() -> room.getString(R.string.chat_room_join).contentEquals(join.getText()));
        assertEquals(room.getString(R.string.chat_room_join), join.getText().toString());
        assertEquals("DELETE /v1/chatroom/r9/settle/apply/", settleRequests.get(1));
    }

    @Test
    public void memberQuitsAfterConfirming() throws Exception {
        joinStatus = 1;
        ChatRoomActivity room = LiveRoom.enter("r9");
        ChatRoomJoinDialog dialog = openJoinDialog(room);
        TextView join = dialog.getView().findViewById(R.id.tv_join);
        MainLooperWait.waitFor(() -> room.getString(R.string.chat_room_joined).contentEquals(join.getText()));
        assertEquals(room.getString(R.string.chat_room_joined), join.getText().toString());

        join.performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooperWait.waitFor(() -> room.getString(R.string.chat_room_join).contentEquals(join.getText()));
        assertEquals(room.getString(R.string.chat_room_join), join.getText().toString());
        assertEquals("DELETE /v1/chatroom/r9/settle/mine/", settleRequests.get(0));
    }

    @Test
    public void ownerApprovesAndRefusesApplicants() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        // the room tells who owns it: me
        LiveRoom.becomeOwner(room);

        ChatRoomJoinDialog dialog = openJoinDialog(room);
        // the members page starts with the row of join requests once the applicants arrived
        RecyclerView members = dialog.userFragment.recyclerView;
        MainLooperWait.waitFor(() -> members.getChildCount() > 1);
        members.getChildAt(0).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("join_request") != null);
        ChatRoomJoinRequestDialog requests = (ChatRoomJoinRequestDialog) room.getSupportFragmentManager().findFragmentByTag("join_request");
        RecyclerView applicants = requests.getView().findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> applicants.getChildCount() == 2);

        // an applicant row's right button agrees, its left one refuses
        applicants.getChildAt(0).findViewById(R.id.btn_right2).performClick();
        MainLooperWait.waitFor(() -> requests.adapter.getItemCount() == 1);
        assertEquals("POST /v1/chatroom/r9/settle/applicants/300/", settleRequests.get(0));

        applicants.getChildAt(0).findViewById(R.id.btn_right1).performClick();
        MainLooperWait.waitFor(() -> requests.adapter.getItemCount() == 0);
        assertEquals("DELETE /v1/chatroom/r9/settle/applicants/301/", settleRequests.get(1));
    }

    /** Taps the owner badge at the top of the room, which opens the room info (join) dialog. */
    private static ChatRoomJoinDialog openJoinDialog(ChatRoomActivity room) throws Exception {
        room.findViewById(R.id.ll_owner_layout).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("join") != null);
        ChatRoomJoinDialog dialog = (ChatRoomJoinDialog) room.getSupportFragmentManager().findFragmentByTag("join");
        assertNotNull(dialog.getView());
        return dialog;
    }
}
