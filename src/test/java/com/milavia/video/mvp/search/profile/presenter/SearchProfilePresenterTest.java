package com.milavia.video.mvp.search.profile.presenter;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.mvp.search.profile.view.SearchProfileView;
import com.syvano.UserFeeds;
import com.syvano.UserList;
import com.video.mini.AppTestSupport;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** User search: no match or a failed page shows empty (a keyword's users listed: SearchProfileFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class SearchProfilePresenterTest extends AppTestSupport {

    private MockWebServer server;
    private SearchProfilePresenter presenter;
    private final ResultView view = new ResultView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new SearchProfilePresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void noMatchShowsEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"users\":[]}"));

        presenter.search("zzz");
        MainLooperWait.waitFor(() -> view.done);

        assertTrue(view.empty);
        assertNull(view.first);
    }

    @Test
    public void failedNextPageShowsEmpty() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        presenter.loadMore("ann", 2);
        MainLooperWait.waitFor(() -> view.done);

        assertEquals("2", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("page"));
        assertTrue(view.empty);
        assertNull(view.more);
    }

    private static class ResultView implements SearchProfileView {
        volatile UserList first;
        volatile UserList more;
        volatile boolean empty;
        volatile boolean done;

        @Override
        public void showUsers(List<UserFeeds> list) {
        }

        @Override
        public void showRecommend(UserList result) {
            first = result;
            done = true;
        }

        @Override
        public void showMore(UserList result) {
            more = result;
            done = true;
        }

        @Override
        public void showEmpty() {
            empty = true;
            done = true;
        }
    }
}
