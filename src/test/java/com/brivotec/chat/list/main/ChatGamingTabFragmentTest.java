package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Gaming tab of the room list: its rooms show as the game room rows (type 1), the game config as the games grid
 * (the "v2" style as the trending grid: the first game as its head, a "more" item last).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatGamingTabFragmentTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private AppCompatActivity activity;
    private volatile String gameConfig = "{\"gaming\":[{\"name\":\"Ludo\",\"user_count\":12},{\"name\":\"Uno\",\"user_count\":3}]}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v1/channel/all/chatroom/game/")) {
                    return new MockResponse().setBody("{\"chatrooms\":[{\"id\":\"r1\",\"name\":\"Ludo night\",\"hot\":\"87\","
                            + "\"url\":\"" + server.url("/cover.png") + "\"}]}");
                }
                if (request.getPath().endsWith("/v1/config_service/game_config/")) {
                    return new MockResponse().setBody(gameConfig);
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

    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChatGamingTabFragment()).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void roomRowShowsNameCountAndCover() throws Exception {
        open();
        MainLooperWait.waitFor(() -> text(activity.findViewById(R.id.tv_chat_room_name)).length() > 0
                && paths.contains("/cover.png"));

        assertEquals("Ludo night", text(activity.findViewById(R.id.tv_chat_room_name)));
        assertEquals("87", text(activity.findViewById(R.id.tv_chat_room_online_count)));
    }

    @Test
    public void gamesGridShowsEachGamesNameAndPlayers() throws Exception {
        open();
        RecyclerView grid = activity.findViewById(R.id.rl_game_list);
        MainLooperWait.waitFor(() -> grid.getChildCount() == 2);

        View first = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("Ludo", text(first.findViewById(R.id.name)));
        assertEquals("12", text(first.findViewById(R.id.online_count)));
    }

    @Test
    public void v2GridShowsTheFirstGameAsItsHeadAndTheMoreItemLast() throws Exception {
        gameConfig = "{\"style\":\"v2\",\"gaming\":[{\"name\":\"Ludo\",\"user_count\":12},{\"name\":\"Uno\",\"user_count\":3}]}";
        open();
        RecyclerView grid = activity.findViewById(R.id.rl_game_list);
        MainLooperWait.waitFor(() -> grid.getChildCount() == 3);

        View head = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("Ludo", text(head.findViewById(R.id.name)));
        assertEquals("12", text(head.findViewById(R.id.online_count)));
        assertEquals("Uno", text(grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.name)));
        assertTrue(grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_title).isShown());
    }

    private static String text(View view) {
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
