package com.video.live.ui.me.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's private pictures or videos: pages come from the match host's private album, one more page per load more. */
@RunWith(RobolectricTestRunner.class)
public class MorePrivateVideosActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    /** The page parameter of each private album request, in order. */
    private final List<String> pages = new CopyOnWriteArrayList<>();
    private volatile boolean pageTwoFailed;
    private Application app;

    @Before
    public void matchHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the first request for page 2 fails, every other album page has one item
                if (request.getPath().startsWith("/blue/v1/u9/private_album/")) {
                    String page = request.getRequestUrl().queryParameter("page");
                    pages.add(page);
                    if ("2".equals(page) && !pageTwoFailed) {
                        pageTwoFailed = true;
                        return new MockResponse().setResponseCode(500);
                    }
                    return new MockResponse().setBody("{\"count\":9,\"data\":[{\"media_type\":\"image\","
                            + "\"media_url\":\"http://img.example/" + page + ".jpg\"}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private ActivityScenario<MorePrivateVideosActivity> open(String mediaType) throws Exception {
        ActivityScenario<MorePrivateVideosActivity> scenario = ActivityScenario.launch(
                new Intent(app, MorePrivateVideosActivity.class).putExtra("mUserId", "u9").putExtra("mMediaType", mediaType));
        MainLooperWait.waitFor(() -> itemCount(scenario) == 1);
        return scenario;
    }

    private static int itemCount(ActivityScenario<MorePrivateVideosActivity> scenario) {
        int[] out = new int[1];
        scenario.onActivity(a -> out[0] = a.mediaAdapter.getItemCount());
        return out[0];
    }

    private static boolean picsLoading(ActivityScenario<MorePrivateVideosActivity> scenario) {
        boolean[] out = new boolean[1];
        scenario.onActivity(a -> out[0] = a.privatePicPresenter.loading);
        return out[0];
    }

    private static boolean videosLoading(ActivityScenario<MorePrivateVideosActivity> scenario) {
        boolean[] out = new boolean[1];
        scenario.onActivity(a -> out[0] = a.privateVideoPresenter.loading);
        return out[0];
    }

    @Test
    public void pictureLoadMoreAfterAFailureAsksForTheFailedPageAgain() throws Exception {
        ActivityScenario<MorePrivateVideosActivity> scenario = open("image");
        // the list's load-more listener asks the screen's presenter for the next page
        scenario.onActivity(a -> a.privatePicPresenter.loadMorePics(a.mUserId, false));
        MainLooperWait.waitFor(() -> pages.size() == 2 && !picsLoading(scenario));
        scenario.onActivity(a -> a.privatePicPresenter.loadMorePics(a.mUserId, false));
        MainLooperWait.waitFor(() -> itemCount(scenario) == 2);

        assertEquals(List.of("1", "2", "2"), pages);
    }

    @Test
    public void videoLoadMoreAfterAFailureAsksForTheFailedPageAgain() throws Exception {
        ActivityScenario<MorePrivateVideosActivity> scenario = open("video");
        // the list's load-more listener asks the screen's presenter for the next page
        scenario.onActivity(a -> a.privateVideoPresenter.loadMore(a.mUserId, false));
        MainLooperWait.waitFor(() -> pages.size() == 2 && !videosLoading(scenario));
        scenario.onActivity(a -> a.privateVideoPresenter.loadMore(a.mUserId, false));
        MainLooperWait.waitFor(() -> itemCount(scenario) == 2);

        assertEquals(List.of("1", "2", "2"), pages);
    }
}
