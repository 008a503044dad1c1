package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Trending tab of the room list: the game config's trending games show in its games section, as two cards with the
 * games' pictures, or (the "v2" style) as a list of the first three games and "more".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatTrendingTabFragmentTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String gameConfig;
    private ActivityController<AppCompatActivity> screen;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().endsWith("/v1/config_service/game_config/")) {
                    return new MockResponse().setBody(gameConfig);
                }
                if (request.getPath().endsWith(".png")) {
                    return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        LiveRoom.servicesOn(server);
        // the game config comes from the user host
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // the tab's view goes away as when the screen closes: it clears the room list's shared caches
        screen.destroy();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void theCardsShowTheTrendingGamesNamesAndLoadTheirPictures() throws Exception {
        gameConfig = "{\"trending\":[" + game("Ludo") + "," + game("Uno") + "]}";
        AppCompatActivity activity = open();
        // the section is added when the config arrives; the cards then load the pictures
        MainLooperWait.waitFor(() -> paths.contains("/Ludo.png") && paths.contains("/Uno.png"));

        assertEquals("Ludo", text(activity.findViewById(R.id.game_1_name_tv)));
        assertEquals("Uno", text(activity.findViewById(R.id.game_2_name_tv)));
    }

    @Test
    public void theV2SectionListsTheFirstThreeGamesAndMore() throws Exception {
        gameConfig = "{\"style\":\"v2\",\"trending\":[" + game("Ludo") + "," + game("Uno") + "," + game("Carrom") + ","
                + game("Chess") + "]}";
        AppCompatActivity activity = open();
        // the list lays its items out on the next frame
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.findViewById(R.id.rv_game_list) != null
                    && ((RecyclerView) activity.findViewById(R.id.rv_game_list)).getChildCount() == 4;
        });
        RecyclerView list = activity.findViewById(R.id.rv_game_list);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_game_list).getVisibility());
        assertEquals("Ludo", text(list.getChildAt(0).findViewById(R.id.tv_game_name)));
        assertEquals("Carrom", text(list.getChildAt(2).findViewById(R.id.tv_game_name)));
    }

    private AppCompatActivity open() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChatTrendingTabFragment()).commitNow();
        return activity;
    }

    private String game(String name) {
        return "{\"name\":\"" + name + "\",\"user_count\":5,\"trending_icon\":\"" + server.url("/" + name + ".png") + "\"}";
    }

    private static String text(View view) {
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
