package com.syvano.tracking.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.milavia.video.app.a.AnalyticsRegistry;
import com.syvano.Feed;
import com.syvano.parser.feed.FeedParser;
import com.video.mini.AppTestSupport;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feed's impression reported to analytics. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionDispatcherTest extends AppTestSupport {

    @After
    public void tearDown() {
        AnalyticsRegistry.setApi(null);
    }

    @Test
    public void impressionCarriesTheFeedsRefreshId() throws Exception {
        BlockingQueue<Bundle> logged = new ArrayBlockingQueue<>(4);
        AnalyticsRegistry.setApi((event, params) -> logged.offer(params));
        Feed feed = new FeedParser().parse(new JSONObject(
                "{\"id\":\"imp-f1\",\"user\":{\"id\":\"u1\",\"nickname\":\"Ann\"}}"));
        feed.refreshId = "r7";

        ImpressionDispatcher.getInstance().enqueue(feed, 0, "impression_main", "search");

        Bundle params = logged.poll(10, TimeUnit.SECONDS);
        assertTrue(params != null);
        assertEquals("r7", params.getString("refresh_id"));
    }
}
