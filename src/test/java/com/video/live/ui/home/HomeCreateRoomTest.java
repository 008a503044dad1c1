package com.video.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.links.config.UrlConfig;
import app.ui.base.AppPrefs;
import app.user.UserSession;
import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.atomic.AtomicReference;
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

/** Route tables: on the home tab of a user without a room, "create room" opens the create screen through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class HomeCreateRoomTest extends AppTestSupport {

    private static final String USER = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"phone\":\"919876543210\",\"avatar\":\"http://img.example/a.png\"}";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();
    private ActivityScenario<MainActivity> scenario;

    @Before
    public void hostsOnMockServer() throws Exception {
        UserSession.INSTANCE.logout();
        new AppPrefs().putString("key_server_lang", "en");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(USER);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        String url = server.url("/").toString();
        UrlConfig.DEFAULT.setMatchUser(url);
        UrlConfig.DEFAULT.setChatroom(url);
        UrlConfig.DEFAULT.setPayment(url);
        UrlConfig.DEFAULT.setGame(url);
        UrlConfig.DEFAULT.setUserInfo(url);
        UrlConfig.DEFAULT.setAgency(url);
        UrlConfig.DEFAULT.setNotification(url);
        UrlConfig.DEFAULT.setFeedBack(url);
        UrlConfig.DEFAULT.setFileUpload(url);
        UrlConfig.DEFAULT.setPrivateChat(url);
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        if (scenario != null) {
            scenario.close();
        }
        MainLooperCalls.restore();
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    @Test
    public void createRoomOnTheHomeTabOpensTheCreateScreen() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject(USER));
        AppBootstrap.initialize(app);
        scenario = ActivityScenario.launch(new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.main.MainActivity")));
        AtomicReference<MainActivity> screen = new AtomicReference<>();
        scenario.onActivity(screen::set);
        // the home's top icon becomes "create room" once the server has answered that the user owns no room
        View createRoom = screen.get().findViewById(R.id.main_top_room_state);
        MainLooperWait.waitFor(createRoom::hasOnClickListeners);

        createRoom.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(AlaskaCreateRoomActivity.class.getName(), next.getComponent().getClassName());
        AlaskaCreateRoomActivity create = Robolectric.buildActivity(AlaskaCreateRoomActivity.class, next).setup().get();
        assertFalse(create.isFinishing());
    }
}
