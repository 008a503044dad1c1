package com.brivotec.video.chat.ui.dial.activity.dialin;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat.message3.SignalMessage;
import app.links.config.UrlConfig;
import chat.core.ChatManager;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.online.OnlineRemindActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Incoming call: accepting on the dial-in screen verifies the room and opens the 1-on-1 call screen. */
@RunWith(RobolectricTestRunner.class)
public class DialInActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> verifies = new CopyOnWriteArrayList<>();
    private volatile String verifyAnswer;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/im/v1/pickup_call/")) {
                    verifies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody(verifyAnswer);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        LiveRoom.logIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void acceptingAVerifiedCallOpensTheCallScreen() throws Exception {
        verifyAnswer = "{\"code\":200,\"data\":{}}";
        ActivityScenario<Activity> dialIn = ringing("101");

        dialIn.onActivity(a -> a.findViewById(R.id.accept_video_call_button).performClick());
        MainLooperWait.waitFor(() -> !verifies.isEmpty());
        assertEquals("101", new JSONObject(verifies.get(0)).getString("video_room_id"));
        // the caller answers the "answer" signal; then the call screen opens
        receive(SignalMessage.create(new User("7", "Peer", "p.png"), "answer_reply", new JSONObject().put("room_id", "101")));
        Intent call = waitForStarted();

        assertEquals("com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity", call.getComponent().getClassName());
        assertEquals("101", call.getStringExtra("mRoomId"));
        assertEquals("7", ((User) call.getParcelableExtra("mFriend")).id);
    }

    @Test
    public void aRefusedVerificationShowsTheErrorAndOpensNoCallScreen() throws Exception {
        verifyAnswer = "{\"code\":2603}";
        ActivityScenario<Activity> dialIn = ringing("102");

        dialIn.onActivity(a -> a.findViewById(R.id.accept_video_call_button).performClick());
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(app.getString(R.string.dial_in_errors), toast.getText().toString());
        assertEquals(1, verifies.size());
        assertNull(waitForStarted());
    }

    /** A "dial" signal arrives over IM while a screen is in front; the dial-in screen it starts is launched. */
    private ActivityScenario<Activity> ringing(String roomId) throws Exception {
        ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        SignalMessage dial = SignalMessage.create(new User("7", "Peer", "p.png"), "dial",
                new JSONObject().put("room_id", roomId));
        receive(dial);
        Intent dialInIntent = shadowOf(app).getNextStartedActivity();
        ActivityScenario<Activity> scenario = ActivityScenario.launch(dialInIntent);
        shadowOf(Looper.getMainLooper()).idle();
        return scenario;
    }

    private static void receive(SignalMessage signal) {
        ChatManager.getInstance().getRepository().messageCallback.onMessageReceived(null, signal, null);
        shadowOf(Looper.getMainLooper()).idle();
    }


    private Intent waitForStarted() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith("VideoChat1v1Activity")) {
                return next;
            }
        }
        return null;
    }
}
