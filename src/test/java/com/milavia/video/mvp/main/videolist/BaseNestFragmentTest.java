package com.milavia.video.mvp.main.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.status.StatusFragment;
import com.milavia.video.mvp.main.videolist.trending.TrendingFragment;
import com.milavia.video.mvp.main.videolist.trending.subtag.TrendingTagVideoFragment;
import com.syvano.Feed;
import com.syvano.config.ApiConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home tabs (status and trending): the status tab lists the server's categories in its row above its list; the
 * trending tab shows the feeds of its first category.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNestFragmentTest extends AppTestSupport {

    private MockWebServer server;
    private String oldBaseUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/tags/")) {
                    String tags = "[{\"id\":\"t1\",\"title\":\"Dance\"},{\"id\":\"t2\",\"title\":\"Comedy\"}]";
                    return new MockResponse().setBody("{\"categories\":{\"status\":" + tags + ",\"trending\":" + tags + "}}");
                }
                return path.startsWith("/v1/feeds/")
                        ? new MockResponse().setBody("{\"feeds\":[{\"id\":\"f1\",\"title\":\"Moves\",\"type\":\"video\"},"
                                + "{\"id\":\"f2\",\"title\":\"Spin\",\"type\":\"video\"}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        oldBaseUrl = ApiConfig.BASE_URL;
        ApiConfig.BASE_URL = server.url("/").toString();
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        ApiConfig.BASE_URL = oldBaseUrl;
        server.shutdown();
    }

    @Test
    public void statusTabListsTheServersCategoriesInItsRowAboveTheList() throws Exception {
        StatusFragment tab = new StatusFragment();
        Activity activity = open(tab);
        RecyclerView row = tab.getTabRecyclerView();
        MainLooperWait.waitFor(() -> row.getChildCount() == 2);

        View list = activity.findViewById(tab.getContainerId());
        assertTrue(row.getHeight() > 0 && row.getBottom() <= list.getTop());
        assertEquals("Dance", ((TextView) row.getChildAt(0).findViewById(R.id.status_cate_tv)).getText().toString());
        assertEquals("Comedy", ((TextView) row.getChildAt(1).findViewById(R.id.status_cate_tv)).getText().toString());
    }

    @Test
    public void trendingTabShowsTheFeedsOfItsFirstCategory() throws Exception {
        TrendingFragment tab = new TrendingFragment();
        open(tab);
        MainLooperWait.waitFor(() -> tab.getCurrentFragment() instanceof TrendingTagVideoFragment
                && ((TrendingTagVideoFragment) tab.getCurrentFragment()).getFirstItem().getItemCount() == 2);

        TrendingTagVideoFragment feeds = (TrendingTagVideoFragment) tab.getCurrentFragment();
        assertEquals("f1", ((Feed) feeds.getFirstItem().getItem(0)).feedId);
        assertEquals(2, feeds.getFirstItem().getItemCount());
    }

    @Test
    public void trendingTabAppendsTheOlderPageLoadedAtTheEndOfItsList() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/tags/")) {
                    String tags = "[{\"id\":\"t1\",\"title\":\"Dance\"}]";
                    return new MockResponse().setBody("{\"categories\":{\"status\":" + tags + ",\"trending\":" + tags + "}}");
                }
                if (!path.startsWith("/v1/feeds/")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(path.contains("/prev/") ? feedsJson(21, 21) : feedsJson(1, 20));
            }
        });
        TrendingFragment tab = new TrendingFragment();
        open(tab);
        MainLooperWait.waitFor(() -> tab.getCurrentFragment() instanceof TrendingTagVideoFragment
                && ((TrendingTagVideoFragment) tab.getCurrentFragment()).getFirstItem().getItemCount() == 20);
        TrendingTagVideoFragment feeds = (TrendingTagVideoFragment) tab.getCurrentFragment();

        feeds.getLastItem().scrollBy(0, 100000);
        MainLooperWait.waitFor(() -> feeds.getFirstItem().getItemCount() == 21);

        assertEquals("f1", ((Feed) feeds.getFirstItem().getItem(0)).feedId);
        assertEquals("f21", ((Feed) feeds.getFirstItem().getItem(20)).feedId);
    }

    private static String feedsJson(int first, int last) {
        StringBuilder feeds = new StringBuilder();
        for (int i = first; i <= last; i++) {
            feeds.append(i == first ? "" : ",").append("{\"id\":\"f").append(i).append("\",\"title\":\"Clip ").append(i)
                    .append("\",\"type\":\"video\",\"seq_id\":").append(1000 - i).append("}");
        }
        return "{\"feeds\":[" + feeds + "]}";
    }

    private static Activity open(BaseNestFragment tab) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return activity;
    }
}
