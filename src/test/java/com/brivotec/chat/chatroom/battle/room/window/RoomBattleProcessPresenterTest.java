package com.brivotec.chat.chatroom.battle.room.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import d.a.error.RequestError;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room PK window: closing a running battle cancels it through the first commit's room PK endpoint. */
@RunWith(RobolectricTestRunner.class)
public class RoomBattleProcessPresenterTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void closingTheBattleCancelsItAndReportsSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        AtomicBoolean closed = new AtomicBoolean();
        RoomBattleProcessPresenter presenter = new RoomBattleProcessPresenter();
        presenter.attach(null, new RoomBattleProcessPresenter.ProcessMvpView() {
            @Override
            public void onCloseFailed(RequestError requestError) {
            }

            @Override
            public void onClosePkSuccess() {
                closed.set(true);
            }
        });
        presenter.closePk("pk3");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /v1/room_pk/pk3/cancel/", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(closed::get);
        assertTrue(closed.get());
    }
}
