package com.brivotec.chat.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.model.RoomSeatInfo;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import app.message.json.JsonIncomeMessage;
import app.user.UserSession;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomActivityTest;
import com.brivotec.chat.join.request.ChatRoomJoinRequestDialog;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Room settle (join the room as a member): the room info dialog opened from the room's owner badge applies, cancels
 * and quits, and the owner approves and refuses applicants, all on the first commit's settle endpoints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomJoinDialogTest extends AppTestSupport {
    private static final String APPLICANT = "{\"id\":\"300\",\"name\":\"Applicant\"}";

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
                    return new MockResponse().setBody("{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}");
                }
                if (path.equals("/v1/chatroom/r9/settle/users/100/status/")) {
                    return new MockResponse().setBody("{\"status\":" + joinStatus + "}");
                }
                if (path.equals("/v1/chatroom/r9/settle/users/") || path.equals("/v1/chatroom/r9/settle/applicants/")) {
                    return new MockResponse().setBody("{\"users\":[" + APPLICANT + "]}");
                }
                if (path.startsWith("/v1/chatroom/r9/settle/")) {
                    settleRequests.add(request.getMethod() + " " + path);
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
    public void memberAppliesAndCancels() throws Exception {
        joinStatus = 2;
        ChatRoomActivity room = enterRoom();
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
        ChatRoomActivity room = enterRoom();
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
        ChatRoomActivity room = enterRoom();
        // the room tells who owns it; the owner (me) gets role 8
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", new JsonIncomeMessage(new JSONObject(
                "{\"method\":\"owner_info\",\"data\":{\"user\":{\"id\":\"100\",\"name\":\"Me\",\"role\":8}}}")));
        MainLooperWait.waitFor(() -> ChatRoomFloatManager.getInstance().roomView.isRoomOwner());

        ChatRoomJoinDialog dialog = openJoinDialog(room);
        // the members page starts with the row of join requests once the applicants arrived
        RecyclerView members = dialog.userFragment.recyclerView;
        MainLooperWait.waitFor(() -> members.getChildCount() > 1);
        members.getChildAt(0).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("join_request") != null);
        ChatRoomJoinRequestDialog requests = (ChatRoomJoinRequestDialog) room.getSupportFragmentManager().findFragmentByTag("join_request");
        RecyclerView applicants = requests.getView().findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> applicants.getChildCount() == 1);

        // an applicant row's agree and refuse buttons post these events with the row's position
        org.greenrobot.eventbus.EventBus.getDefault().post(rowAction(9, "300"));
        MainLooperWait.waitFor(() -> requests.adapter.getItemCount() == 0);
        assertEquals("POST /v1/chatroom/r9/settle/applicants/300/", settleRequests.get(0));

        requests.onFetchJoinApplicantListComplete(null, List.of(new User("301", "Other")));
        org.greenrobot.eventbus.EventBus.getDefault().post(rowAction(10, "301"));
        MainLooperWait.waitFor(() -> requests.adapter.getItemCount() == 0);
        assertEquals("DELETE /v1/chatroom/r9/settle/applicants/301/", settleRequests.get(1));
        assertEquals(0, requests.adapter.getItemCount());
    }

    private static RoomSeatInfo rowAction(int action, String userId) {
        RoomSeatInfo info = new RoomSeatInfo(action);
        info.seatUser = new User(userId, "Applicant");
        info.roomIndex = 0;
        return info;
    }

    /** Taps the owner badge at the top of the room, which opens the room info (join) dialog. */
    private static ChatRoomJoinDialog openJoinDialog(ChatRoomActivity room) throws Exception {
        room.findViewById(R.id.ll_owner_layout).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("join") != null);
        ChatRoomJoinDialog dialog = (ChatRoomJoinDialog) room.getSupportFragmentManager().findFragmentByTag("join");
        assertNotNull(dialog.getView());
        return dialog;
    }

    /** Launcher -> prepare screen (loads the room) -> room enterer -> the room screen. */
    private static ChatRoomActivity enterRoom() throws Exception {
        ChatRoomActivityTest.Host host = Robolectric.buildActivity(ChatRoomActivityTest.Host.class).setup().get();
        new ChatRoomLauncher().withRoomId("r9").launch(host);
        Intent prepareIntent = shadowOf(host).getNextStartedActivity();
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        Intent roomIntent = shadowOf(host).getNextStartedActivity();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent).setup().get();
        MainLooperWait.waitFor(() -> true);
        return room;
    }
}
