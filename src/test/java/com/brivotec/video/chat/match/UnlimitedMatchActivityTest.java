package com.brivotec.video.chat.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.launcher.UnlimitedMatchLauncher;
import app.links.config.UrlConfig;
import app.recharge.dialog.RechargeDialog;
import app.videochat.signal.SignalCenter;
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
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Random video match and dial-out: start enters the match, the first candidate is liked and called; no coins, a recharge. */
@RunWith(RobolectricTestRunner.class)
public class UnlimitedMatchActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        SignalCenter.getInstance().reset();
        server.shutdown();
    }

    @Test
    public void theMatchedUserIsLikedThenCalledAndTheCallRoomEntered() throws Exception {
        List<String> calls = answerTheDial("{\"code\":200,\"data\":{\"video_room_id\":\"r1\",\"receiver_status\":\"online\"}}");
        ActivityScenario<UnlimitedMatchActivity> scenario = launch();

        scenario.onActivity(activity -> activity.findViewById(R.id.start_tv).performClick());
        MainLooperWait.waitFor(() -> "r1".equals(SignalCenter.getInstance().roomId));

        assertEquals(1, calls.size());
        JSONObject call = new JSONObject(calls.get(0));
        assertEquals(7, call.getInt("receiver"));
        assertEquals("video", call.getString("call_type"));
        assertEquals("r1", SignalCenter.getInstance().roomId);
        assertEquals("7", SignalCenter.getInstance().peerId);
    }

    @Test
    public void aCallWithoutEnoughCoinsOffersARechargeAndEntersNoRoom() throws Exception {
        List<String> calls = answerTheDial("{\"code\":2602,\"data\":{}}");
        ActivityScenario<UnlimitedMatchActivity> scenario = launch();

        scenario.onActivity(activity -> activity.findViewById(R.id.start_tv).performClick());
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);

        assertEquals(1, calls.size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", SignalCenter.getInstance().roomId);
    }

    /**
     * Camera and microphone granted; the server matches user 7, accepts the like and answers the call request
     * (/im/v1/video_call/) with callAnswer. Returns the bodies of the call requests.
     */
    private List<String> answerTheDial(String callAnswer) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        List<String> calls = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/blue/v1/match/action/")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"candidates\":[{\"id\":\"7\",\"name\":\"Ann\"}]}}");
                }
                if (path.startsWith("/blue/v1/video_match/users/7/likes/")) {
                    return new MockResponse().setBody("{\"user_info\":{\"id\":\"7\",\"name\":\"Ann\"}}");
                }
                if (path.startsWith("/im/v1/video_call/")) {
                    calls.add(request.getBody().readUtf8());
                    return new MockResponse().setBody(callAnswer);
                }
                return new MockResponse().setBody("{}");
            }
        });
        return calls;
    }

    private ActivityScenario<UnlimitedMatchActivity> launch() throws InterruptedException {
        new UnlimitedMatchLauncher().launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityScenario<UnlimitedMatchActivity> scenario = ActivityScenario.launch(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return scenario;
    }
}
