package com.milavia.video.mvp.topic.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.FeedSource;
import com.video.mini.AppTestSupport;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topic page header: the topic's info is loaded by id and shown. */
@RunWith(RobolectricTestRunner.class)
public class TopicPresenterTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void topicInfoIsLoadedAndShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"tp1\",\"title\":\"Diwali\",\"desc\":\"Lights\","
                + "\"button_text\":\"Join\",\"h5_url\":\"https://h5.example/tp1\",\"share_feed_imgs\":[\"a.png\",\"\"],"
                + "\"tab_conf\":[{\"title\":\"Hot\",\"url\":\"hot\"},{\"title\":\"New\",\"url\":\"new\"}]}}"));
        AtomicReference<FeedSource> shown = new AtomicReference<>();
        TopicPresenter presenter = new TopicPresenter();
        presenter.attachView(ApplicationProvider.getApplicationContext(), shown::set);

        presenter.loadTopicInfo("tp1");
        for (int i = 0; i < 750 && shown.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals("/v1/topics/tp1/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        FeedSource topic = shown.get();
        assertEquals("tp1", topic.id);
        assertEquals("Diwali", topic.cover);
        assertEquals("Lights", topic.description);
        assertEquals("Join", topic.mark);
        assertEquals("https://h5.example/tp1", topic.openUrl);
        assertEquals(1, topic.shareImages.size());
        assertEquals(2, topic.ads.size());
        assertEquals("New", topic.ads.get(1).link);
        assertEquals("new", topic.ads.get(1).imageUrl);
    }
}
