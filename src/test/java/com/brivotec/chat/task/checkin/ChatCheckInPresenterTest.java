package com.brivotec.chat.task.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatCheckInTask;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import d.a.error.RequestError;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weekly check-in: the week's check-ins and the check-in itself go to the first commit's weekly_checkin endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ChatCheckInPresenterTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final AtomicReference<ChatCheckInTask> task = new AtomicReference<>();
    private final AtomicReference<ChatCheckInItem> checked = new AtomicReference<>();
    private ChatCheckInPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
        presenter = new ChatCheckInPresenter();
        presenter.attach(null, new ChatCheckInPresenter.ChatCheckInMvpView() {
            @Override
            public void onFetchCheckInTaskComplete(RequestError error, ChatCheckInTask checkInTask) {
                task.set(checkInTask);
            }

            @Override
            public void onCheckInComplete(RequestError error, ChatCheckInItem item) {
                checked.set(item);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theWeeksCheckInsAreShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"checked_in_days\":2,\"combo\":3,\"checkins\":["
                + "{\"reward_type\":\"coin\",\"count\":10,\"received\":true},{\"reward_type\":\"gift\",\"count\":1,\"available\":true}]}"));
        presenter.fetchCheckInTask();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET /v1/chatroom/weekly_checkin/", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(() -> task.get() != null);
        assertEquals(2, task.get().progress);
        assertEquals(2, task.get().items.size());
        assertTrue(task.get().items.get(0).claimed);
    }

    @Test
    public void checkingInConfirmsAndShowsTheReward() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"reward_type\":\"coin\",\"count\":10,\"received\":true}"));
        presenter.checkIn(new ChatCheckInItem(), true);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /v1/chatroom/weekly_checkin/?confirm=1", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(() -> checked.get() != null);
        assertEquals(10, checked.get().points);
        assertTrue(checked.get().claimed);
    }
}
