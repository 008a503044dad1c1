package com.milavia.video.mvp.story.storyplay;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.FeedEntry;
import com.video.mini.AppTestSupport;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Story opened by id (notification, link): the story is fetched, then its author's stories with it in front. */
@RunWith(RobolectricTestRunner.class)
public class StoryFeedPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private StoryFeedPresenter presenter;
    private final StoryView view = new StoryView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new StoryFeedPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void storyIsShownFirstAmongItsAuthorsStories() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"s3\",\"type\":\"video\","
                + "\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\",\"avatar\":\"https://cdn.example/ann.png\"}}"));
        server.enqueue(new MockResponse().setBody("{\"page\":2,\"total\":5,\"stories\":[{\"id\":\"s1\"},{\"id\":\"s2\"}]}"));

        presenter.loadStory("s3");
        MainLooperWait.waitFor(() -> view.shown != null || view.failed);

        assertEquals("/v1/feeds/s3/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/v1/users/u1/stories/?count=30", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        FeedEntry entry = view.shown;
        assertEquals("s3", entry.feed.feedId);
        assertEquals("s3", entry.page.feeds.get(0).feedId);
        assertEquals(3, entry.page.feeds.size());
        assertEquals(3, entry.state);
        assertEquals(5, entry.position);
        assertEquals("u1", entry.user.uid);
        assertEquals("Ann", entry.user.nickname);
        assertEquals("https://cdn.example/ann.png", entry.user.avatar);
    }

    @Test
    public void storyWithoutAuthorIsAnError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"s3\"}"));

        presenter.loadStory("s3");
        MainLooperWait.waitFor(() -> view.shown != null || view.failed);

        assertTrue(view.failed);
        assertNull(view.shown);
        server.takeRequest(5, TimeUnit.SECONDS);
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }


    private static class StoryView implements StoryFeedPresenter.StoryFeedView {
        volatile FeedEntry shown;
        volatile boolean failed;

        @Override
        public void showError() {
            failed = true;
        }

        @Override
        public void showStory(FeedEntry feedEntry) {
            shown = feedEntry;
        }
    }
}
