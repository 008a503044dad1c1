package com.milavia.video.mvp.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.StatusCategory;
import com.syvano.db.table.FeedCateTable;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Detail page's trending entry: the cached trending category of the user's language is read from feed_cates of
 * the short-video database, which the app's start opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingPresenterTest extends AppTestSupport {

    @Before
    public void setUp() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("video-db".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        UserProfilePref.getInstance().setLanguage("hi");
    }

    @After
    public void tearDown() {
        UserProfilePref.getInstance().setLanguage("");
    }

    @Test
    public void showsTheCachedTrendingCategoryOfTheLanguage() throws Exception {
        new FeedCateTable().insertAll(Arrays.asList(
                category("s1", "status", "hi", "Status"),
                category("t2", "trending", "en", "Trending EN"),
                category("t1", "trending", "hi", "Trending HI")));
        AtomicReference<StatusCategory> shown = new AtomicReference<>();

        new TrendingPresenter().attachView(ApplicationProvider.getApplicationContext(), shown::set);
        for (int i = 0; i < 750 && shown.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        StatusCategory trending = shown.get();
        assertEquals("t1", trending.id);
        assertEquals("Trending HI", trending.title);
        assertEquals("https://cdn.example/icons/fire.png?size=2&v=a b", trending.icon);
        assertEquals("trending", trending.source);
        assertEquals(2, trending.order);
    }

    private static StatusCategory category(String id, String source, String lang, String title) {
        StatusCategory c = new StatusCategory();
        c.id = id;
        c.source = source;
        c.language = lang;
        c.title = title;
        c.icon = "https://cdn.example/icons/fire.png?size=2&v=a b";
        c.order = 2;
        return c;
    }
}
