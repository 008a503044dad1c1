package com.milavia.video.mvp.comment.presenter;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.event.Target;
import com.milavia.video.mvp.comment.view.CommentView;
import com.syvano.Comment;
import com.video.mini.AppTestSupport;
import de.greenrobot.event.EventBus;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comments of a video: the first page is shown, load errors reported, a posted comment or reply announced. */
@RunWith(RobolectricTestRunner.class)
public class CommentPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private CommentPresenter presenter;
    private final ListView view = new ListView();
    private volatile Target target;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new CommentPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    public void onEvent(Target event) {
        target = event;
    }

    @Test
    public void firstPageIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"comments\":[{\"id\":\"c1\",\"created_at\":\"1700000000\","
                + "\"content\":\"Nice\",\"reply_count\":2,\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}}]}"));

        presenter.loadComments("f1", "");
        MainLooperWait.waitFor(() -> view.shown != null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/feeds/f1/comments/?read_tag=", request.getPath());
        Comment c = view.shown.get(0);
        assertEquals("c1", c.id);
        assertEquals("Nice", c.content);
        assertEquals(1700000000L, c.createTime);
        assertEquals(2, c.replyCount);
        assertEquals("Ann", c.user.nickname);
    }

    @Test
    public void failedLoadIsReportedAsFailedRefresh() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        presenter.loadComments("f1", null);
        MainLooperWait.waitFor(() -> view.failedRefresh != null);

        assertTrue(view.failedRefresh);
        assertNull(view.shown);
    }

    @Test
    public void postedReplyIsAnnounced() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"c9\",\"content\":\"Thanks\"}}"));
        presenter.setPageName("detail");
        presenter.setLastPage("home");

        presenter.sendComment("f1", "c1", "Thanks");
        MainLooperWait.waitFor(() -> target != null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/feeds/f1/comments/", request.getRequestUrl().encodedPath());
        assertEquals("detail", request.getRequestUrl().queryParameter("source"));
        assertEquals("home", request.getRequestUrl().queryParameter("last_page"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("Thanks", body.getString("content"));
        assertEquals("c1", body.getString("reply_id"));
        assertEquals(1, target.position);
        assertEquals("c9", target.source.id);
        assertEquals("f1", target.source.vid);
        assertTrue(target.replyMode);
    }

    @Test
    public void rejectedReplyIsAnnouncedAsReplyFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(403));

        presenter.sendComment("f1", "c1", "Thanks");
        MainLooperWait.waitFor(() -> target != null);

        assertEquals(8, target.position);
        assertEquals("f1", target.source.vid);
    }


    private static class ListView implements CommentView {
        volatile List<Comment> shown;
        volatile Boolean failedRefresh;

        @Override
        public void showComments(List<Comment> comments) {
            shown = comments;
        }

        @Override
        public void addItemsFirst(List<Comment> items) {
        }

        @Override
        public void onLoadFailed(boolean refresh) {
            failedRefresh = refresh;
        }
    }
}
