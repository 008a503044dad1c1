package app.chat.list2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivotec.chat.list.mvp.MainActivitiesView;
import com.brivotec.domain.ChatActivities;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trending room activities: the first page comes from the first commit's trending endpoint, live ones first. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesPresenterTest extends AppTestSupport {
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
    public void firstPageOfTrendingActivitiesIsShownWithItsDividers() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":\"a1\",\"title\":\"Live\",\"state\":1,\"room\":{\"id\":\"r9\"}},"
                + "{\"id\":\"a2\",\"title\":\"Later\",\"state\":0}]"));
        AtomicReference<List<ChatActivities>> shown = new AtomicReference<>();
        ActivitiesPresenter presenter = new ActivitiesPresenter();
        presenter.attach(null, new MainActivitiesView() {
            @Override
            public ChatActivities getLastItem() {
                return null;
            }

            @Override
            public void onFetchActivities(List<ChatActivities> activities, boolean hasNext) {
                shown.set(activities);
            }
        });
        presenter.loadActivities("");
        assertEquals("/v1/chatroom/activities/trending/latest/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> shown.get() != null);
        List<ChatActivities> list = shown.get();
        assertEquals(4, list.size());
        assertEquals(257, list.get(0).limit);
        assertEquals("a1", list.get(1).chatId);
        assertEquals("r9", list.get(1).icon);
        assertEquals(258, list.get(2).limit);
        assertFalse(list.get(3).isActive());
    }
}
