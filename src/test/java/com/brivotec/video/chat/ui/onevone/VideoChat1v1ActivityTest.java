package com.brivotec.video.chat.ui.onevone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import app.call.favorite.FavRemindDialog;
import app.links.config.UrlConfig;
import com.brivotec.user.domain.User;
import com.video.live.ui.chat.ScoreActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * One-to-one call: the call screen opens on a peer with the own camera's window, and hanging up syncs the call and opens
 * the rating; a voice call opens on the peer's picture, without the camera view; the follow reminder offers to follow
 * the peer.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChat1v1ActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    /** Bodies of the hang-up sync requests (reason 999), whichever hang-up path the client posts to. */
    private final List<String> hangups = new CopyOnWriteArrayList<>();
    /** Peer-relation checks: the call's follow state, and the check that sending a call message starts with. */
    private final List<String> relationChecks = new CopyOnWriteArrayList<>();
    /** Hang-up events reported to the server. */
    private final List<String> callEvents = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().matches("/blue/v1/rel/[^/]+/")) {
                    relationChecks.add(request.getPath());
                }
                if (body.contains("\"event_name\":\"hangup\"")) {
                    callEvents.add(body);
                }
                if (body.contains("\"reason\":999")) {
                    hangups.add(body);
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"duration\":\"35\",\"can_rate\":true}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPrivateChat(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        UrlConfig.DEFAULT.setPayment(host);
        UrlConfig.DEFAULT.setMatchUser(host);
        UrlConfig.DEFAULT.setChatroom(host);
        LiveRoom.logIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void callScreenOpensAndHangingUpOpensTheRating() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "101")
                .putExtra("mFriend", new User("7", "Peer", "p.png"));
        ActivityController<VideoChat1v1Activity> controller = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup();
        VideoChat1v1Activity call = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Peer", ((TextView) call.findViewById(R.id.user_name_tv)).getText().toString());
        // the own camera's window over the call
        assertTrue(call.findViewById(R.id.local_video_view_container).isShown());
        assertTrue(call.findViewById(R.id.chatting_view_container).getHeight() > 0);

        call.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooperWait.waitFor(call::isFinishing);

        assertEquals(1, hangups.size());
        assertEquals("101", new JSONObject(hangups.get(0)).getString("video_room_id"));
        assertTrue(call.isFinishing());
        Intent rating = shadowOf(app).getNextStartedActivity();
        while (rating != null && !ScoreActivity.class.getName().equals(rating.getComponent().getClassName())) {
            rating = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(rating);
        assertEquals("101", rating.getStringExtra("mRoomId"));
        assertEquals("Peer", rating.getStringExtra("mUserName"));
    }

    @Test
    public void hangingUpReportsTheHangupEvent() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "105")
                .putExtra("mFriend", new User("7", "Peer", "p.png"));
        VideoChat1v1Activity call = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        call.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooperWait.waitFor(() -> !callEvents.isEmpty());

        assertEquals(105, new JSONObject(callEvents.get(0)).getInt("room_id"));
    }

    @Test
    public void callWithoutMinuteLimitShowsNoLimitedTimeRecharge() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "106")
                .putExtra("mFriend", new User("7", "Peer", "p.png"));
        VideoChat1v1Activity call = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(call.findViewById(R.id.limit_recharge_wrapper).isShown());
    }

    @Test
    public void voiceCallOpensOnThePeersPictureWithoutTheCamera() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "102")
                .putExtra("mFriend", new User("7", "Peer", "p.png"))
                .putExtra("isAudioCall", true);
        VideoChat1v1Activity call = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the peer's picture and the minimize button, no camera view
        assertTrue(call.findViewById(R.id.friend_avatar).isShown() && call.findViewById(R.id.minimize_icon).isShown());
        assertNull(call.findViewById(R.id.local_video_view_container));
        assertFalse(call.isFinishing());
    }

    @Test
    public void followReminderOffersToFollowThePeer() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "103")
                .putExtra("mFriend", new User("7", "Peer", "p.png"));
        ActivityController<VideoChat1v1Activity> controller = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup();
        VideoChat1v1Activity call = controller.get();
        // the reminder's timer starts once the follow state has come; its time is up
        MainLooperWait.waitFor(() -> call.giftPanelObserver != null);
        call.giftPanelObserver.onTimeout();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind instanceof FavRemindDialog && remind.isShowing());
        assertEquals(app.getString(R.string.follow_text), ((TextView) remind.findViewById(R.id.fav_tv)).getText().toString());
        remind.dismiss();
        controller.pause().stop().destroy();
    }

    @Test
    public void messageInputClosedWithoutSendSendsNothing() throws Exception {
        Intent intent = new Intent(app, VideoChat1v1Activity.class)
                .putExtra("mRoomId", "104")
                .putExtra("mFriend", new User("7", "Peer", "p.png"));
        VideoChat1v1Activity call = Robolectric.buildActivity(VideoChat1v1Activity.class, intent).setup().get();
        // the follow state has come; from here the requests run when the main looper is idled
        MainLooperWait.waitFor(() -> call.giftPanelObserver != null);
        int checks = relationChecks.size();
        MainLooperCalls.install();
        try {
            // typed, then closed by a tap above the bar: nothing is sent
            call.findViewById(R.id.message_button).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_comment)).setText("hello");
            input.findViewById(R.id.top_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(input.isShowing());
            assertEquals(checks, relationChecks.size());

            // typed again and sent: it goes out once
            call.findViewById(R.id.message_button).performClick();
            input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_comment)).setText("hello");
            input.findViewById(R.id.btn_send).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(checks + 1, relationChecks.size());
        } finally {
            MainLooperCalls.restore();
        }
    }
}
