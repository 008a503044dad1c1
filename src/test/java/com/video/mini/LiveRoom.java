package com.video.mini;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.chat.api2.HostSeatListener;
import app.chat.list3.AppBootstrap;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.main.ChatRoomFloatManager;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import app.message.json.JsonIncomeMessage;
import app.user.UserSession;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;
import follow.FollowManager;
import lib.room.ChatURLService;
import lib.room.FollowDependencies;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * Test helper for the chat room screens: the room services on a MockWebServer, a logged-in user ("100") with the
 * room hosts on it, entering a live room the way the app does (launcher, prepare screen, room screen), and the room's
 * answer that makes that user its owner.
 */
public final class LiveRoom {
    /** The room host's answer for room r9 (GET /v1/chatroom/r9/). */
    public static final String ROOM_R9 = "{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}";

    /** The screen a room is entered from (the app's screens are BaseAppCompatActivity, which asks permissions). */
    public static class Host extends BaseAppCompatActivity {
        @Override
        public int getLayoutId() {
            return R.layout.activity_framelayout;
        }

        @Override
        public void initView() {
        }
    }

    private LiveRoom() {
    }

    /** Points the chat room host at the started server; the room services take their host from the room module's dependencies. */
    public static void servicesOn(MockWebServer server) {
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        FollowManager.getInstance().info = new FollowDependencies(new ChatURLService());
    }

    /** Logs in user "100" and sets up the logged-in part as the app does (the app then tracks the screen in front). */
    public static void logIn() {
        User me = new User("100", "Me", "me.png");
        me.phone = "555";
        me.accountType = "phone";
        UserSession.INSTANCE.currentUser = me;
        AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
    }

    /** Stores user (the user of a login answer) as the login does and sets up the logged-in part as the app does. */
    public static void logIn(String user) throws JSONException {
        UserSession.INSTANCE.saveUser(new JSONObject(user));
        AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
    }

    /** Undoes logIn. */
    public static void logOut() {
        AppBootstrap.logout();
        UserSession.INSTANCE.currentUser = null;
    }

    /**
     * For entering rooms, after the server started: calls on the main looper, the room socket on the server too (it
     * answers no upgrade, so never the placeholder host), user "100" logged in, the room and chat hosts on the
     * server, the microphone granted.
     */
    public static void logInOn(MockWebServer server) {
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setChatroomWs(server.url("/ws/").toString().replace("http", "ws"));
        logIn();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        // the room api, which a process creates once on the room host of its start (this JVM keeps an earlier test's)
        RoomApiProvider.api = new HostSeatListener();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Undoes logInOn: leaves the room, logs out, puts the calls back (the test shuts its server down). */
    public static void leave() {
        ChatRoomFloatManager.getInstance().release();
        logOut();
        MainLooperCalls.restore();
    }

    /** Launcher -> prepare screen (loads the room) -> room enterer -> the room screen, from a new Host. */
    public static ChatRoomActivity enter(String roomId) throws InterruptedException {
        return open(roomIntent(Robolectric.buildActivity(Host.class).setup().get(), roomId));
    }

    /** Launches room roomId from the screen from, runs the prepare screen till it finishes; returns what from started next. */
    public static Intent roomIntent(Activity from, String roomId) throws InterruptedException {
        new ChatRoomLauncher().withRoomId(roomId).launch(from);
        Intent prepareIntent = shadowOf(from).getNextStartedActivity();
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The room's message that names its owner: me (user "100"), role 8; the settings button shows for the owner. */
    public static void becomeOwner(ChatRoomActivity room) throws JSONException, InterruptedException {
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", new JsonIncomeMessage(new JSONObject(
                "{\"method\":\"owner_info\",\"data\":{\"user\":{\"id\":\"100\",\"name\":\"Me\",\"role\":8}}}")));
        MainLooperWait.waitFor(() -> room.findViewById(R.id.btn_setting).isShown());
    }

    /** Opens the room screen of roomIntent and lets its start run, until the room shows its seats. */
    public static ChatRoomActivity open(Intent roomIntent) throws InterruptedException {
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent).setup().get();
        MainLooperWait.waitFor(() -> ((RecyclerView) room.findViewById(R.id.recycler_view_seats)).getChildCount() > 0);
        return room;
    }
}
