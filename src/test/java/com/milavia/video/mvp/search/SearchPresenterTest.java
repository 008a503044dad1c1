package com.milavia.video.mvp.search;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.FeedGroup;
import com.syvano.StatusCategory;
import com.syvano.prefs.UserProfilePref;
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

/** Search page: recommended topics plus the search tags make the first page; later pages bring topics only. */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest extends AppTestSupport {

    private static final String TOPICS = "{\"topics\":[{\"id\":\"tp1\",\"title\":\"Diwali\",\"is_public\":true,"
            + "\"feeds\":[{\"id\":\"f1\",\"title\":\"Lights\"},{\"id\":\"f2\"}]}]}";

    private MockWebServer server;
    private SearchPresenter presenter;
    private final ResultView view = new ResultView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        UserProfilePref.getInstance().setLanguage("hi");
        presenter = new SearchPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        UserProfilePref.getInstance().setLanguage("");
        server.shutdown();
    }

    @Test
    public void firstPageShowsTopicsWithTags() throws Exception {
        server.enqueue(new MockResponse().setBody(TOPICS));
        server.enqueue(new MockResponse().setBody("{\"categories\":{\"search\":[{\"id\":\"t1\",\"title\":\"Love\"}]}}"));

        presenter.loadPage(false, 1, 20);
        MainLooperWait.waitFor(() -> view.done);

        RecordedRequest topics = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/topics/hi/rec/search/?page=1&count=20", topics.getPath());
        assertEquals("/v1/category/hi/search/tags/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(Boolean.FALSE, view.append);
        FeedGroup group = view.groups.get(0);
        assertEquals("Diwali", group.title);
        assertTrue(group.isPublic);
        assertEquals(2, group.getFeeds().size());
        assertEquals("Lights", group.getFeeds().get(0).title);
        assertEquals("Love", view.tags.get(0).title);
    }

    @Test
    public void firstPageWithoutTagsIsAnError() throws Exception {
        server.enqueue(new MockResponse().setBody(TOPICS));
        server.enqueue(new MockResponse().setBody("{\"categories\":{\"search\":[]}}"));

        presenter.loadPage(false, 1, 20);
        MainLooperWait.waitFor(() -> view.done);

        assertTrue(view.failed);
        assertNull(view.groups);
    }

    @Test
    public void laterPageAsksNoTags() throws Exception {
        server.enqueue(new MockResponse().setBody(TOPICS));

        presenter.loadPage(true, 2, 20);
        MainLooperWait.waitFor(() -> view.done);

        assertEquals("/v1/topics/hi/rec/search/?page=2&count=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(Boolean.TRUE, view.append);
        assertEquals(1, view.groups.size());
        assertNull(view.tags);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void serverErrorIsReported() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502));

        presenter.loadPage(false, 1, 20);
        MainLooperWait.waitFor(() -> view.done);

        assertTrue(view.failed);
        assertEquals(502, view.error.errCode);
    }


    private static class ResultView implements SearchPresenter.SearchView {
        volatile Boolean append;
        volatile List<FeedGroup> groups;
        volatile List<StatusCategory> tags;
        volatile ApiError error;
        volatile boolean failed;
        volatile boolean done;

        @Override
        public void onLoadError(boolean append, ApiError error) {
            this.append = append;
            this.error = error;
            failed = true;
            done = true;
        }

        @Override
        public void onLoadSuccess(boolean append, List<FeedGroup> groups, List<StatusCategory> tags) {
            this.append = append;
            this.groups = groups;
            this.tags = tags;
            done = true;
        }
    }
}
