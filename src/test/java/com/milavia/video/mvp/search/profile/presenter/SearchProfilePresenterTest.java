package com.milavia.video.mvp.search.profile.presenter;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.mvp.search.profile.view.SearchProfileView;
import com.syvano.User;
import com.syvano.UserFeeds;
import com.syvano.UserList;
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

/** User search: a keyword brings the first page of matching users; no match or a failure shows empty. */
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
    public void keywordBringsUsers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"has_more\":true,\"users\":["
                + "{\"id\":\"u1\",\"nickname\":\"Ann\",\"fans_count\":12},"
                + "{\"id\":\"u2\",\"nickname\":\"Annie\"}]}"));

        presenter.search("ann");
        assertTrue(presenter.isLoading());
        MainLooperWait.waitFor(() -> view.done);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/users/search/?q=ann&page=0&count=20", request.getPath());
        assertFalse(presenter.isLoading());
        assertTrue(view.first.hasMore);
        List<User> users = view.first.users;
        assertEquals(2, users.size());
        assertEquals("u1", users.get(0).uid);
        assertEquals("Ann", users.get(0).nickname);
        assertEquals(12, users.get(0).follows);
        assertEquals("Annie", users.get(1).nickname);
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
