package com.video.live.ui.feed.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feed job: a user's feed list loads page by page from the match host; empty and failed pages are told. */
@RunWith(RobolectricTestRunner.class)
public class MyFeedListActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String page(String... ids) {
        StringBuilder data = new StringBuilder();
        for (String id : ids) {
            if (data.length() > 0) data.append(',');
            data.append("{\"id\":\"").append(id).append("\",\"media_type\":\"video\",\"user\":{\"id\":\"u1\"}}");
        }
        return "{\"data\":[" + data + "]}";
    }

    private static ActivityScenario<MyFeedListActivity> open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyFeedListActivity.class)
                .putExtra("mUserId", "u1");
        return ActivityScenario.launch(intent);
    }

    private static MyFeedListFragment feedList(ActivityScenario<MyFeedListActivity> scenario) {
        MyFeedListFragment[] found = new MyFeedListFragment[1];
        scenario.onActivity(a -> found[0] = (MyFeedListFragment) a.getSupportFragmentManager().findFragmentByTag("MyFeedListFragment"));
        return found[0];
    }

    private static void waitLoaded(MyFeedListFragment fragment) throws InterruptedException {
        for (int i = 0; i < 750 && (i == 0 || fragment.viewModel.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void theUsersFeedsAreShownAndTheNextPageIsAppended() throws Exception {
        server.enqueue(new MockResponse().setBody(page("f1", "f2")));
        server.enqueue(new MockResponse().setBody(page("f3")));
        try (ActivityScenario<MyFeedListActivity> scenario = open()) {
            MyFeedListFragment fragment = feedList(scenario);
            waitLoaded(fragment);
            RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("u1", first.getRequestUrl().queryParameter("cursor"));
            assertEquals("1", first.getRequestUrl().queryParameter("page"));
            assertEquals(2, fragment.feedAdapter.getItemCount());

            fragment.doLoadMore();
            waitLoaded(fragment);
            assertEquals("2", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("page"));
            assertEquals(3, fragment.feedAdapter.getItemCount());
        }
    }

    @Test
    public void anEmptyNextPageSaysNoMoreAndAsksForThatPageAgain() throws Exception {
        server.enqueue(new MockResponse().setBody(page("f1")));
        server.enqueue(new MockResponse().setBody(page()));
        try (ActivityScenario<MyFeedListActivity> scenario = open()) {
            MyFeedListFragment fragment = feedList(scenario);
            waitLoaded(fragment);
            fragment.doLoadMore();
            waitLoaded(fragment);
            assertEquals("no more contents", toastText());
            assertEquals(1, fragment.page);
            assertEquals(1, fragment.feedAdapter.getItemCount());
        }
    }

    @Test
    public void aFailedNextPageIsAskedForAgainAndTheListPagesOn() throws Exception {
        server.enqueue(new MockResponse().setBody(page("f1")));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(page("f2")));
        try (ActivityScenario<MyFeedListActivity> scenario = open()) {
            MyFeedListFragment fragment = feedList(scenario);
            waitLoaded(fragment);
            server.takeRequest(5, TimeUnit.SECONDS);
            fragment.doLoadMore();
            waitLoaded(fragment);
            assertEquals("2", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("page"));
            assertEquals("res network err", toastText());

            fragment.doLoadMore();
            waitLoaded(fragment);
            assertEquals("2", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("page"));
            assertEquals(2, fragment.feedAdapter.getItemCount());
        }
    }

    @Test
    public void aServerErrorIsShown() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        try (ActivityScenario<MyFeedListActivity> scenario = open()) {
            MyFeedListFragment fragment = feedList(scenario);
            waitLoaded(fragment);
            assertEquals("res network err", toastText());
            assertEquals(0, fragment.feedAdapter.getItemCount());
        }
    }
}
