package com.milavia.video.mvp.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.brivotec.utils.ClickUtils;
import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;

/** Feedback screen of the short-video app: send stays off until both fields have text, then the form is posted. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends AppTestSupport {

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
    public void filledFormIsPostedThenScreenCloses() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ImageView send = activity.findViewById(R.id.feed_back_send_iv);
        assertFalse(send.isEnabled());

        ((EditText) activity.findViewById(R.id.feed_back_mail_et)).setText("a@b.example");
        ((EditText) activity.findViewById(R.id.feed_back_body_et)).setText("Videos stutter");
        assertTrue(send.isEnabled());
        // the tap guard measures from boot and keeps the last tap of an earlier test; a fresh process starts
        // at 0 and a device has been up longer than the emulated clock
        forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send.performClick();
        for (int i = 0; i < 750 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/users/mine/feedbacks/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("a@b.example", body.getString("email"));
        assertEquals("Videos stutter", body.getString("content"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.feed_back_success_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankTextKeepsSendOff() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feed_back_mail_et)).setText("a@b.example");
        ((EditText) activity.findViewById(R.id.feed_back_body_et)).setText("   ");
        assertFalse(activity.findViewById(R.id.feed_back_send_iv).isEnabled());
    }

    private static void forgetLastTap() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
