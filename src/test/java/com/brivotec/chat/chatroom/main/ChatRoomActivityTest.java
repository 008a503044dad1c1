package com.brivotec.chat.chatroom.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.main.ChatRoomFloatManager;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat rooms job "room messages and seats": the entered room shows its seats, a typed comment is sent, a received bullet comment flies across. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomActivityTest extends AppTestSupport {
    /** The screen the room is entered from (LiveRoom's, under the name the room tests build it by). */
    public static class Host extends LiveRoom.Host {
    }

    private MockWebServer server;
    private volatile String keywordAnswer;
    /** The room socket (/ws/) answers the upgrade, so it opens. */
    private volatile boolean socketOpens;
    /** Offline calls the room socket made to its listeners. */
    private final List<String> offlineCalls = new CopyOnWriteArrayList<>();
    private final app.chatroom.socket.ChatSocketListener offlineCounter = new app.chatroom.socket.ChatSocketListener() {
        @Override
        public void onConnectionChanged(boolean wasConnected) {
        }

        @Override
        public void onMessage(String method, app.message.json.JsonIncomeMessage message) {
        }

        @Override
        public void onOffline() {
            offlineCalls.add("offline");
        }
    };
    private final List<RecordedRequest> keywordChecks = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
                }
                if (request.getPath().equals("/v1/chatroom/r9/users/200/")) {
                    return new MockResponse().setBody("{\"id\":\"200\",\"name\":\"Seated\",\"fans_count\":42,\"follow_count\":7}");
                }
                if (socketOpens && request.getPath().startsWith("/ws/")) {
                    return new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
                    });
                }
                if (request.getPath().equals("/v1/chatroom/r9/join/")) {
                    return new MockResponse().setBody("{}");
                }
                if (request.getPath().equals("/im/v1/keywords/check/")) {
                    keywordChecks.add(request);
                    return new MockResponse().setBody(keywordAnswer);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        LiveRoom.logInOn(server);
    }

    @After
    public void tearDown() throws Exception {
        app.chatroom.socket.ChatListenerRegistry.instance.listeners.remove(offlineCounter);
        LiveRoom.leave();
        server.shutdown();
        if (socketOpens) {
            // the opened room socket ends with the server; the voice engine the room's join set up goes with the room
            MainLooperWait.waitFor(() -> !app.chatroom.socket.ChatSocketManager.getInstance().isConnected());
            chat.core.ChatManager.getInstance().provider = null;
        }
    }

    @Test
    public void roomOpensWithSeatsAndOnlyACleanCommentGoesIntoTheList() throws Exception {
        ChatRoomActivity room = enterRoom();
        RecyclerView seats = room.findViewById(R.id.recycler_view_seats);
        assertTrue(seats.getChildCount() > 0);
        assertEquals("No.1", ((TextView) seats.getChildAt(0).findViewById(R.id.iv_user_name)).getText().toString());

        keywordAnswer = "{\"data\":{\"hit\":true}}";
        sendComment(room, "bad word");
        assertEquals(1, keywordChecks.size());
        assertEquals("illegal text tips", latestToast());
        assertFalse(texts(room.findViewById(R.id.recycler_view_comments)).contains("bad word"));

        keywordAnswer = "{\"data\":{\"hit\":false}}";
        sendComment(room, "hello room");
        assertEquals(2, keywordChecks.size());
        assertTrue(keywordChecks.get(1).getBody().readUtf8().contains("\"msg\":\"hello room\""));
        assertTrue(texts(room.findViewById(R.id.recycler_view_comments)).contains("hello room"));
    }

    @Test
    public void tappingASeatedUserOpensTheCardWithItsCountsAndTheGiftPanel() throws Exception {
        ChatRoomActivity room = enterRoom();
        // the room's seat list (its eight seats) names the seated user; then the first seat is tapped
        app.message.json.JsonIncomeMessage micUsers = new app.message.json.JsonIncomeMessage(new org.json.JSONObject(
                "{\"method\":\"mic_users\",\"data\":{\"users\":[{\"id\":\"200\",\"name\":\"Seated\",\"announcement\":\"Seated\"},{},{},{},{},{},{},{}]}}"));
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", micUsers);
        RecyclerView seats = room.findViewById(R.id.recycler_view_seats);
        // the room applies a seat list 200 ms after it arrives
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return "Seated".equals(((TextView) seats.getChildAt(0).findViewById(R.id.iv_user_name)).getText().toString());
        });
        assertEquals("Seated", ((TextView) seats.getChildAt(0).findViewById(R.id.iv_user_name)).getText().toString());
        seats.getChildAt(0).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("DETAIL") != null);
        androidx.fragment.app.Fragment card = room.getSupportFragmentManager().findFragmentByTag("DETAIL");
        shadowOf(Looper.getMainLooper()).idle();
        com.brivotec.gift.sdk.GiftsDialogFragment panel = null;
        for (androidx.fragment.app.Fragment child : card.getChildFragmentManager().getFragments()) {
            if (child instanceof com.brivotec.gift.sdk.GiftsDialogFragment) {
                panel = (com.brivotec.gift.sdk.GiftsDialogFragment) child;
            }
        }
        assertTrue(String.valueOf(card.getChildFragmentManager().getFragments()), panel != null);
        assertTrue(panel.getView().findViewById(R.id.sweet_pager).isShown());
        assertTrue(panel.getView().findViewById(R.id.recharge_button).getHeight() > 0);
        assertEquals("Seated", ((TextView) panel.getView().findViewById(R.id.gift_receiver_name_tv)).getText().toString());
        // the card's counts show the room's answer for the user
        View detail = ((com.brivotec.chatroom.dialog.AlaskaUserDetailWithGiftDialog) card).alaskaUserDetailDialog.getView();
        String followers = room.getString(R.string.followers, "42");
        MainLooperWait.waitFor(() -> followers.equals(((TextView) detail.findViewById(R.id.tv_fans_count)).getText().toString()));
        assertEquals(room.getString(R.string.following, "7"), ((TextView) detail.findViewById(R.id.tv_following_count)).getText().toString());
    }

    @Test
    public void bulletCommentOfTheRoomShowsItsTextAndFliesAcrossInItsTime() throws Exception {
        ChatRoomActivity room = enterRoom();
        // frames come only as the clock goes on (else one idle runs a whole flight); the room makes its danmaku layer
        // 20 ms after it opens
        ShadowChoreographer.setPaused(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", new app.message.json.JsonIncomeMessage(
                new org.json.JSONObject("{\"method\":\"group_msg_bullet_comments\",\"data\":{\"user\":{\"id\":\"200\",\"name\":\"Flyer\"},\"msg\":\"fly high\"}}")));
        ViewGroup danmaku = room.findViewById(R.id.danmaku_layout);
        // the danmaku's thread hands it over to the main thread on the next tick
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return danmaku.getChildCount() > 0;
        });
        assertTrue(texts(danmaku).containsAll(java.util.Arrays.asList("Flyer", "fly high")));

        // a first danmaku crosses the room in at most 4.52 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, danmaku.getChildCount());
    }

    @Test
    public void roomSocketJustOpenedPassesItsFirstHeartbeatCheckWithoutGoingOffline() throws Exception {
        socketOpens = true;
        // listens to the room socket as the room and the web pages do
        app.chatroom.socket.ChatListenerRegistry.instance.addListener(offlineCounter);
        enterRoom();
        MainLooperWait.waitFor(() -> app.chatroom.socket.ChatSocketManager.getInstance().isConnected());

        // the open socket checks its heartbeat 5 s after it opened: it was silent for less than 10 s, so it is not offline
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, offlineCalls.size());
        assertTrue(app.chatroom.socket.ChatSocketManager.getInstance().isConnected());
    }

    /** Launcher -> prepare screen (loads the room) -> room enterer -> the room screen. */
    private ChatRoomActivity enterRoom() throws Exception {
        Intent roomIntent = LiveRoom.roomIntent(Robolectric.buildActivity(Host.class).setup().get(), "r9");
        assertEquals(ChatRoomActivity.class.getName(), roomIntent.getComponent().getClassName());
        return LiveRoom.open(roomIntent);
    }

    /** Taps the room's comment bar, types into the input dialog and taps send. */
    private void sendComment(ChatRoomActivity room, String text) throws Exception {
        int checksBefore = keywordChecks.size();
        room.findViewById(R.id.et_comment).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.brivotec.chat.chatroom.dialog.ChatInputDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText(text);
        input.findViewById(R.id.btn_send).performClick();
        MainLooperWait.waitFor(() -> keywordChecks.size() > checksBefore);
        // the message list takes queued messages every 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The text of the newest toast (the app's toasts carry their text in a custom view). */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : texts(view).get(0);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
