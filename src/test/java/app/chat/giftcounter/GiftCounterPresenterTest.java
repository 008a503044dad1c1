package app.chat.giftcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.social.GameMode;
import app.social.TimeItem;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gift counter: starting and finishing a room's counter go to the first commit's counter endpoints. */
@RunWith(RobolectricTestRunner.class)
public class GiftCounterPresenterTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final AtomicBoolean begun = new AtomicBoolean();
    private GiftCounterPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
        presenter = new GiftCounterPresenter();
        presenter.attach(null, new GiftCounterMvpView() {
            @Override
            public void onGetGiftCounterTime(List<TimeItem> gameModes) {
            }

            @Override
            public void onGetGiftCounterMode(List<GameMode> gameModes) {
            }

            @Override
            public void onBeginSuccess() {
                begun.set(true);
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void dimissLoading() {
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startingTheCounterPostsItsSettingsAndReportsTheStart() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        presenter.startGame("r9", 1, 300L, 0L);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /v1/chatroom/r9/counter/start/", request.getMethod() + " " + request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(1, body.getInt("mode"));
        assertEquals(300L, body.getLong("dur"));
        MainLooperWait.waitFor(begun::get);
        assertTrue(begun.get());
    }

    @Test
    public void stoppingTheCounterFinishesIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        presenter.stopGame("r9");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /v1/chatroom/r9/counter/finish/", request.getMethod() + " " + request.getPath());
    }
}
