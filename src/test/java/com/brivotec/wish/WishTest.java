package com.brivotec.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Wishes: creating a gift wish and listing a user's wishes go to the first commit's wish endpoints on the payment host; the finished tab clears the new-wish dot. */
@RunWith(RobolectricTestRunner.class)
public class WishTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private int taken;

    /** The next request, idling the main looper until the screen has sent it. */
    private RecordedRequest next() throws InterruptedException {
        int wanted = ++taken;
        MainLooperWait.waitFor(() -> server.getRequestCount() >= wanted);
        return server.takeRequest(1, TimeUnit.SECONDS);
    }

    @Test
    public void createdWishIsPostedAndClosesTheForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        WishCreateActivity screen = Robolectric.buildActivity(WishCreateActivity.class).setup().get();
        // the gift picker it opens answers with the chosen gift
        screen.findViewById(R.id.btn_select_wish).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("gift_id", 5).putExtra("gift_icon", "gift.png"));
        ((EditText) screen.findViewById(R.id.et_gift_count)).setText("3");
        ((EditText) screen.findViewById(R.id.et_wish_desc)).setText("Roses please");
        assertTrue(screen.findViewById(R.id.btn_add_wish).isEnabled());
        screen.findViewById(R.id.btn_add_wish).performClick();

        RecordedRequest request = next();
        assertEquals("POST /v1/wish/", request.getMethod() + " " + request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(5, body.getInt("gift_id"));
        assertEquals(3, body.getInt("wish_count"));
        assertEquals("Roses please", body.getString("wish_title"));
        MainLooperWait.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void wishListShowsTheUsersWishesInProgress() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String status = request.getRequestUrl().queryParameter("wish_status");
                return new MockResponse().setBody("doing".equals(status)
                        ? "{\"doing_wish_limit\":3,\"wish\":[{\"id\":1,\"gift_id\":5,\"gift_count\":3,\"wish_title\":\"Roses\",\"status\":\"doing\"}]}"
                        : "{\"wish\":[]}");
            }
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WishMainActivity.class).putExtra("user_id", "100");
        WishMainActivity screen = Robolectric.buildActivity(WishMainActivity.class, intent).setup().get();
        RecordedRequest request = next();
        assertEquals("/v1/wish/100/list/", request.getRequestUrl().encodedPath());
        assertEquals("gift", request.getRequestUrl().queryParameter("wish_type"));
        MainLooperWait.waitFor(() -> screen.doingFragment.adapter.getItemCount() == 1);
        assertEquals(1, screen.doingFragment.adapter.getItemCount());
    }

    @Test
    public void finishedTabClearsTheNewWishDot() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"wish\":[]}");
            }
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WishMainActivity.class)
                .putExtra("user_id", "100").putExtra("show_new", true);
        WishMainActivity screen = Robolectric.buildActivity(WishMainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_wish_new).getVisibility());

        screen.binding.tabLayout.getTabAt(1).select();
        assertEquals(View.GONE, screen.findViewById(R.id.view_wish_new).getVisibility());
    }
}
