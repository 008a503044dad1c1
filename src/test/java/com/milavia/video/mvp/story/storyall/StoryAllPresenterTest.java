package com.milavia.video.mvp.story.storyall;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.FeedEntry;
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

/** All-stories list: pages of story users are loaded and appended; the last page stops further loads. */
@RunWith(RobolectricTestRunner.class)
public class StoryAllPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private StoryAllPresenter presenter;
    private final StoriesView view = new StoriesView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new StoryAllPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void nextPageIsAppendedAndLastPageStopsLoading() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"has_more\":false,"
                + "\"mine\":{\"user\":{\"id\":\"me\"},\"latest_story\":{\"id\":\"s0\"}},"
                + "\"story_users\":[{\"play_count\":3,\"total_count\":5,\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"},"
                + "\"latest_story\":{\"id\":\"s1\",\"video_url\":\"https://cdn.example/s1.mp4\"}}, 7]}"));

        presenter.loadNextPage();
        MainLooperWait.waitFor(() -> view.data != null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/users//stories/trending/", request.getRequestUrl().encodedPath());
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertEquals("15", request.getRequestUrl().queryParameter("count"));
        assertTrue(view.append);
        assertEquals(1, view.data.size());
        FeedEntry entry = view.data.get(0);
        assertEquals("Ann", entry.user.nickname);
        assertEquals("s1", entry.feed.feedId);
        assertEquals(3, entry.position);
        assertEquals(5, entry.state);

        // has_more false: the next call only shows the indicator and asks nothing
        MainLooperWait.waitFor(presenter::isLoading);
        presenter.loadNextPage();
        assertTrue(view.refreshing);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void pageWithoutOwnStoryStillShowsOtherUsers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"has_more\":true,"
                + "\"story_users\":[{\"user\":{\"id\":\"u1\"},\"latest_story\":{\"id\":\"s1\"}}]}"));

        presenter.loadNextPage();
        MainLooperWait.waitFor(() -> view.data != null || view.refreshing);

        assertEquals(1, view.data.size());
        assertEquals("u1", view.data.get(0).user.uid);
    }


    private static class StoriesView implements StoryAllView {
        volatile List<FeedEntry> data;
        volatile boolean append;
        volatile boolean refreshing;

        @Override
        public void showData(List<FeedEntry> datas, boolean append, boolean hasMore) {
            this.append = append;
            this.data = datas;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        public void finishRefresh() {
        }
    }
}
