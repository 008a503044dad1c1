package com.brivotec.chat.chatroom.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.chatroom.gamepanel.GameConfigHolder;
import app.chatroom.main.ChatRoomFloatManager;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import app.ui.base.AppPrefs;
import app.user.UserSession;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.time.Duration;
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
import org.robolectric.annotation.Config;

/** Game panel: the game config the main screen fetches at start gives a room entered afterwards its game icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GameEntryTest extends AppTestSupport {
    private static final String USER = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"phone\":\"919876543210\",\"avatar\":\"http://img.example/a.png\"}";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();
    private ActivityScenario<MainActivity> scenario;

    @Before
    public void hostsOnMockServer() throws Exception {
        UserSession.INSTANCE.logout();
        GameConfigHolder.instance.config = null;
        new AppPrefs().putString("key_server_lang", "en");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(USER);
                }
                if (request.getPath().endsWith("/v1/config_service/game_config/")) {
                    return new MockResponse().setBody("{\"inroom\":{\"single\":[{\"name\":\"Ludo\",\"game_type\":\"ludo\"}]}}");
                }
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody("{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        String url = server.url("/").toString();
        UrlConfig.DEFAULT.setChatroomWs(server.url("/ws/").toString().replace("http", "ws"));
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
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        if (scenario != null) {
            scenario.close();
        }
        ChatRoomFloatManager.getInstance().release();
        GameConfigHolder.instance.config = null;
        MainLooperCalls.restore();
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    @Test
    public void roomEnteredAfterTheStartShowsTheGameIcon() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject(USER));
        AppBootstrap.initialize(app);
        scenario = ActivityScenario.launch(new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.main.MainActivity")));
        AtomicReference<MainActivity> screen = new AtomicReference<>();
        scenario.onActivity(screen::set);
        // the main screen's start work runs 300 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainLooperWait.waitFor(() -> GameConfigHolder.instance.config != null);

        new ChatRoomLauncher().withRoomId("r9").launch(screen.get());
        Intent prepareIntent = nextStarted(screen.get(), PrepareChatRoomActivity.class);
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        Intent roomIntent = nextStarted(screen.get(), ChatRoomActivity.class);
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent).setup().get();
        MainLooperWait.waitFor(() -> true);

        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_bottom_game).getVisibility());
    }

    /** The next screen the main screen started of the given class (it starts others of its own on the way). */
    private static Intent nextStarted(MainActivity screen, Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + cls.getName());
    }
}
