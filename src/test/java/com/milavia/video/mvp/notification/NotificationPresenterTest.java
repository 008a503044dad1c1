package com.milavia.video.mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.Profile;
import com.syvano.NotificationInfo;
import com.video.mini.AppTestSupport;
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

/** Notification list: a refresh loads and shows the newest notifications, older pages are appended. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterTest extends AppTestSupport {

    // ids not used by other tests: NotificationTracker keeps read marks for the whole process
    private static final String TWO = "{\"notifications\":[{\"id\":\"p1\",\"title\":\"Ann\",\"type\":\"like\","
            + "\"status\":0,\"style\":[\"bold\"],\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}},"
            + "{\"id\":\"p2\",\"title\":\"Bob\",\"type\":\"comment\",\"status\":0}]}";

    private MockWebServer server;
    private final ListView view = new ListView();
    private NotificationPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new NotificationPresenter();
        presenter.attachView(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void refreshShowsParsedListAndKeepsLocallyReadOnesRead() throws Exception {
        server.enqueue(new MockResponse().setBody(TWO));
        NotificationInfo read = new NotificationInfo();
        read.title = "p2";
        NotificationTracker.getInstance().recordReported(read);

        presenter.refreshNotifications();
        waitForData();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/v3/users/mine/notifications/", request.getPath());
        assertFalse(view.loadMore);
        assertEquals(2, view.data.size());
        NotificationInfo first = view.data.get(0);
        assertEquals("p1", first.title);
        assertEquals("Ann", first.sender);
        assertEquals("like", first.type);
        assertEquals("bold", first.tags.get(0));
        assertEquals("u1", first.user.uid);
        assertEquals(0, first.count);
        assertEquals(1, view.data.get(1).count);
    }

    @Test
    public void previousPageAsksForOlderOnesAndIsAppended() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"notifications\":[]}"));

        presenter.loadPrevious("n9");
        waitForData();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v3/users/mine/notifications/?action=prev&read_tag=n9", request.getPath());
        assertTrue(view.loadMore);
        assertTrue(view.data.isEmpty());
    }

    private void waitForData() throws InterruptedException {
        for (int i = 0; i < 750 && view.data == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(view.data);
    }

    private static class ListView implements NotificationPresenter.NotificationView {
        volatile List<NotificationInfo> data;
        volatile boolean loadMore;

        @Override
        public void showData(List<NotificationInfo> datas, boolean loadMore, boolean hasMore) {
            this.loadMore = loadMore;
            this.data = datas;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
        }

        @Override
        public void finishRefresh() {
        }

        @Override
        public void showProfile(Profile profile) {
        }

        @Override
        public void showError() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
