package com.milavia.video.mvp.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.util.concurrent.TimeUnit;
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

/** Followers of a user: the screen is titled, the fans are fetched and listed with their names and a follow button. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void followersAreFetchedAndListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"users\":[{\"id\":\"u2\",\"nickname\":\"Bob\"},"
                + "{\"id\":\"u3\",\"nickname\":\"Cleo\"}]}"));
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        FollowActivity.start(caller, "u1", 1001);
        Intent started = shadowOf(caller).getNextStartedActivity();
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.followers),
                ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/v1/users/u1/fans/", request.getRequestUrl().encodedPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals(activity.getString(R.string.follow),
                ((TextView) list.getChildAt(0).findViewById(R.id.follow_btn)).getText().toString());
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.user_name_tv)).getText().toString());
    }

    @Test
    public void scrollingTheFollowersToTheEndAsksTheNextPageAfterTheLastListedUser() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getRequestUrl().encodedPath().equals("/v1/users/u1/fans/")) {
                    return new MockResponse().setBody("{}");
                }
                StringBuilder users = new StringBuilder();
                for (int i = 2; i <= 21; i++) {
                    users.append(i == 2 ? "" : ",").append("{\"id\":\"u").append(i).append("\",\"nickname\":\"Fan ")
                            .append(i).append("\"}");
                }
                return new MockResponse().setBody("{\"users\":[" + users + "]}");
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FollowActivity.start(caller, "u1", 1001);
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 20);
        RecordedRequest first = takeFansRequest();
        assertEquals("", first.getRequestUrl().queryParameter("read_tag"));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest next = takeFansRequest();
        assertNotNull("no load-more request was sent", next);
        assertEquals("u21", next.getRequestUrl().queryParameter("read_tag"));
    }

    private RecordedRequest takeFansRequest() throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().equals("/v1/users/u1/fans/"));
        return request;
    }
}
