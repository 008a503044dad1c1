package com.video.live.ui.me.visitor;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recent visitors: the screen loads visitor pages from the match host and lists each visitor with the visit time. */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void matchHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }


    private static RecentVisitorFragment fragment(ActivityScenario<RecentVisitorActivity> scenario) {
        RecentVisitorFragment[] out = new RecentVisitorFragment[1];
        scenario.onActivity(a -> out[0] = (RecentVisitorFragment)
                a.getSupportFragmentManager().findFragmentByTag(RecentVisitorFragment.TAG));
        return out[0];
    }

    /** Lays the list out and reads one text view of every row. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void firstPageOfVisitorsIsListedWithVisitTimes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"new_count\":1,\"total_count\":2,\"data\":["
                + "{\"id\":\"v1\",\"name\":\"Mia\",\"visit_time\":\"5 min ago\"},"
                + "{\"id\":\"v2\",\"name\":\"Leo\",\"visit_time\":\"Yesterday\"}]}"));
        ActivityScenario<RecentVisitorActivity> scenario =
                ActivityScenario.launch(new Intent(app, RecentVisitorActivity.class));
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/blue/v1/visitors/", url.encodedPath());
        assertEquals("list", url.queryParameter("type"));
        assertEquals("0", url.queryParameter("page"));
        assertEquals("15", url.queryParameter("limit"));
        MainLooperWait.waitFor(() -> fragment(scenario).adapter.getItemCount() == 2);
        scenario.onActivity(a -> {
            RecyclerView list = fragment(scenario).recyclerView;
            assertEquals(Arrays.asList("Mia", "Leo"), rowTexts(list, R.id.recent_visitor_name));
            assertEquals(Arrays.asList("5 min ago", "Yesterday"), rowTexts(list, R.id.recent_visit_time));
        });
    }

    @Test
    public void emptyNextPageKeepsTheListAndSaysNoMore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"v1\",\"name\":\"Mia\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        ActivityScenario<RecentVisitorActivity> scenario =
                ActivityScenario.launch(new Intent(app, RecentVisitorActivity.class));
        server.takeRequest(5, TimeUnit.SECONDS);
        MainLooperWait.waitFor(() -> fragment(scenario).adapter.getItemCount() == 1);
        scenario.onActivity(a -> fragment(scenario).doLoadMore());
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("1", url.queryParameter("page"));
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.no_more_contents), toast.getText().toString());
        assertEquals(1, fragment(scenario).adapter.getItemCount());
    }
}
