package com.milavia.video.mvp.main.effects;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.MvResourceItem;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MV maker templates: the effect list of the user's language is loaded and shown; an empty list shows empty. */
@RunWith(RobolectricTestRunner.class)
public class MvEffectPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private MvEffectPresenter presenter;
    private final EffectsView view = new EffectsView();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        UserProfilePref.getInstance().setLanguage("hi");
        presenter = new MvEffectPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        UserProfilePref.getInstance().setLanguage("");
        server.shutdown();
    }

    @Test
    public void templatesAreLoadedAndShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"effects\":[{\"id\":\"mv1\",\"title\":\"Birthday\","
                + "\"file_url\":\"https://cdn.example/mv1.zip\",\"video_url\":\"https://cdn.example/mv1.mp4\","
                + "\"usage_amount\":320,\"need_share\":true},{\"id\":\"mv2\",\"title\":\"Love\"}]}"));

        presenter.loadEffects();
        MainLooperWait.waitFor(() -> view.effects != null);

        assertEquals("/v1/feeds/hi/effects/?location=0&page=1&count=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(2, view.effects.size());
        MvResourceItem first = view.effects.get(0);
        assertEquals("mv1", first.id);
        assertEquals("Birthday", first.title);
        assertEquals("https://cdn.example/mv1.zip", first.fileUrl);
        assertEquals(320, first.usageAmount);
        assertTrue(first.needShare);
        assertFalse(view.effects.get(1).needShare);
        assertFalse(view.empty);
    }

    @Test
    public void noTemplatesShowEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"effects\":[]}"));

        presenter.loadEffects();
        MainLooperWait.waitFor(() -> view.empty);

        assertTrue(view.empty);
    }


    private static class EffectsView implements MvEffectPresenter.MvEffectView {
        volatile List<MvResourceItem> effects;
        volatile boolean empty;

        @Override
        public void showEffects(List<MvResourceItem> l) {
            effects = l;
        }

        @Override
        public void showEmpty() {
            empty = true;
        }
    }
}
