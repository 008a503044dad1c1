package app.chat.giftcounter;

import static org.junit.Assert.assertEquals;

import app.social.GameMode;
import app.social.TimeItem;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gift counter: finishing a room's counter goes to the first commit's counter endpoint (the start: ChatRoomControlsTest). */
@RunWith(RobolectricTestRunner.class)
public class GiftCounterPresenterTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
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
    public void stoppingTheCounterFinishesIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        presenter.stopGame("r9");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /v1/chatroom/r9/counter/finish/", request.getMethod() + " " + request.getPath());
    }
}
