package com.milavia.video.mvp.usercenter.tabs;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.syvano.Feed;
import com.syvano.list2.BaseListAdapter;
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

/** Profile "videos" tab: a user's first page of videos replaces the list, a page after a cursor is appended. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private UserFeedPresenter presenter;
    private final FeedsView view = new FeedsView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new UserFeedPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void firstPageOfTheUsersVideosIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"feeds\":[{\"id\":\"f1\",\"title\":\"Dance\"},{\"id\":\"f2\"}]}"));

        presenter.refreshFeeds("u1", "");
        MainLooperWait.waitFor(() -> view.feeds != null);

        assertEquals("/v1/users/u1/feeds/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertFalse(view.append);
        assertEquals(2, view.feeds.size());
        assertEquals("Dance", view.feeds.get(0).title);
    }

    @Test
    public void pageAfterACursorIsAppended() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":\"f3\"}]"));

        presenter.loadMoreFeeds("u1", "f2");
        MainLooperWait.waitFor(() -> view.feeds != null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/users/u1/feeds/?read_tag=f2", request.getPath());
        assertTrue(view.append);
        assertEquals("f3", view.feeds.get(0).feedId);
    }


    private static class FeedsView implements VideoListPresenter.VideoListView {
        volatile List<Feed> feeds;
        volatile boolean append;

        @Override
        public BaseListAdapter<Feed, ?> getFirstItem() {
            return null;
        }

        @Override
        public RecyclerView getLastItem() {
            return null;
        }

        @Override
        public void showData(List<Feed> feeds, boolean refresh, boolean hasMore) {
            append = refresh;
            this.feeds = feeds;
        }

        @Override
        public void showRefreshDone() {
        }

        @Override
        public void finishRefresh() {
        }
    }
}
