package com.brivotec.chat.chatroom.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.chatroom.gamepanel.GameConfigHolder;
import app.chatroom.main.ChatRoomFloatManager;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import java.time.Duration;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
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
    private final Application app = ApplicationProvider.getApplicationContext();
    private final MainScreen main = new MainScreen();

    @Before
    public void hostsOnMockServer() throws Exception {
        GameConfigHolder.instance.config = null;
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(MainScreen.USER);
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
        UrlConfig.DEFAULT.setChatroomWs(main.server.url("/ws/").toString().replace("http", "ws"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        main.close();
        ChatRoomFloatManager.getInstance().release();
        GameConfigHolder.instance.config = null;
        main.stop();
    }

    @Test
    public void roomEnteredAfterTheStartShowsTheGameIcon() throws Exception {
        MainActivity screen = main.launch(MainScreen.USER);
        // the main screen's start work runs 300 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainLooperWait.waitFor(() -> GameConfigHolder.instance.config != null);

        new ChatRoomLauncher().withRoomId("r9").launch(screen);
        Intent prepareIntent = nextStarted(screen, PrepareChatRoomActivity.class);
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        Intent roomIntent = nextStarted(screen, ChatRoomActivity.class);
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent).setup().get();
        MainLooperWait.waitFor(() -> room.findViewById(R.id.iv_bottom_game).getVisibility() == View.VISIBLE);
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
