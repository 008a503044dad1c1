package com.milavia.video.mvp.main.presenter;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.event.ItemPair;
import com.milavia.video.language.Language;
import com.milavia.video.language.LanguageSwitchListener;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import de.greenrobot.event.EventBus;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Content-language switch of the short-video screens: the home config of the language is loaded and announced. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataPresenterTest extends AppTestSupport {

    private MockWebServer server;
    private final RecordingView view = new RecordingView();
    private volatile ItemPair posted;
    private volatile boolean finished;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        UserProfilePref.getInstance().setEnglishMode(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        UserProfilePref.getInstance().setEnglishMode(false);
        server.shutdown();
    }

    public void onEvent(ItemPair event) {
        posted = event;
    }

    @Test
    public void loadsConfigOfTheLanguageAndAnnouncesIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"categories\":{\"status\":[{\"id\":\"s1\",\"title\":\"Love\"},"
                + "{\"id\":\"s2\",\"title\":\"Sad\"}]},\"user_info\":{\"permission_info\":{\"post\":false}}}"));
        HomeDataPresenter presenter = new HomeDataPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);

        presenter.switchLanguage("en", listener(presenter));
        MainLooperWait.waitFor(() -> finished);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v3/users/mine/en/config/", request.getPath());
        assertNotNull(posted);
        assertEquals("en", posted.first.code);
        assertEquals(2, posted.first.topCategories.size());
        assertEquals("Sad", posted.first.topCategories.get(1).title);
        assertFalse(posted.first.showTop);
        assertTrue(posted.first.showBottom);
        assertEquals("en", view.language.code);
        assertTrue(view.loadingHidden);
        assertTrue(finished);
        assertFalse(view.error);
    }

    @Test
    public void serverErrorShowsErrorAndAnnouncesNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        HomeDataPresenter presenter = new HomeDataPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);

        presenter.switchLanguage("en", listener(presenter));
        MainLooperWait.waitFor(() -> view.error);

        assertTrue(view.error);
        assertTrue(view.loadingHidden);
        assertNull(posted);
        assertNull(view.language);
        assertFalse(finished);
    }

    @Test
    public void switchingAgainWhileTheFirstAnswerIsPendingShowsNoErrorAndDeliversTheSecondAnswer() throws Exception {
        server.enqueue(new MockResponse().setHeadersDelay(2, TimeUnit.SECONDS).setBody("{\"categories\":{}}"));
        server.enqueue(new MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS)
                .setBody("{\"categories\":{\"status\":[{\"id\":\"s1\",\"title\":\"Love\"}]}}"));
        HomeDataPresenter presenter = new HomeDataPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);

        presenter.switchLanguage("hi", listener(presenter));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        presenter.switchLanguage("en", listener(presenter));
        MainLooperWait.waitFor(() -> finished);

        assertFalse("an error was shown for the cancelled first switch", view.error);
        assertNotNull(posted);
        assertEquals("en", posted.first.code);
        assertEquals("Love", posted.first.topCategories.get(0).title);
    }

    private LanguageSwitchListener listener(HomeDataPresenter presenter) {
        return new LanguageSwitchListener(presenter, "setting") {
            @Override
            public void onSwitchFinished() {
                finished = true;
            }
        };
    }

    private static class RecordingView implements HomeDataPresenter.HomeDataView {
        volatile Language language;
        volatile boolean loadingHidden;
        volatile boolean error;

        @Override
        public void onLanguageChanged(Language language) {
            this.language = language;
        }

        @Override
        public void hideLoading() {
            loadingHidden = true;
        }

        @Override
        public void showError() {
            error = true;
        }
    }
}
