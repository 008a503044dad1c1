package com.milavia.video.mvp.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Topic page opened by id: the topic is fetched and its title, description and post button are shown. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest extends AppTestSupport {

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
    public void topicOpenedByIdIsFetchedAndShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"tp1\",\"title\":\"Diwali\",\"desc\":\"Share your lights\","
                + "\"button_text\":\"Post now\",\"usable\":true,"
                + "\"tab_conf\":[{\"title\":\"Hot\",\"url\":\"hot\"},{\"title\":\"New\",\"url\":\"new\"}]}"));
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        TopicActivity.startWithLastPage(caller, "search", "tp1");
        Intent started = shadowOf(caller).getNextStartedActivity();
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/v1/topics/tp1/", request.getPath());
        assertFalse(activity.isFinishing());
        assertEquals("Diwali", text(activity, R.id.topic_title));
        assertEquals("Share your lights", text(activity, R.id.topic_top_view_body));
        assertEquals("Post now", text(activity, R.id.topic_post_tv));
    }

    @Test
    public void tabFeedsAreFetchedFromTheTabUrl() throws Exception {
        String hotUrl = server.url("/v1/topics/tp1/tabs/hot/").toString();
        server.enqueue(new MockResponse().setBody("{\"id\":\"tp1\",\"title\":\"Diwali\",\"tab_conf\":["
                + "{\"title\":\"Hot\",\"url\":\"" + hotUrl + "\"},{\"title\":\"New\",\"url\":\"" + hotUrl + "\"}]}"));
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{\"feeds\":[]}"));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        TopicActivity.startWithLastPage(caller, "search", "tp1");
        Intent started = shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(TopicActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("/v1/topics/tp1/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecordedRequest tab = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(tab);
        assertEquals("/v1/topics/tp1/tabs/hot/", tab.getPath());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
