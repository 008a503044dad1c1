package com.video.live.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.language.LanguageManager;
import app.launcher.BrowserLauncher;
import com.video.mini.AppTestSupport;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Web/H5 job: the in-app browser opens its page with the app's language, the page's bridge calls reach the app, back asks the page first. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaBrowserActivityTest extends AppTestSupport {

    /** What BrowserLauncher starts for the url (the way every caller opens the browser). */
    private static Intent browserIntent(String url) {
        Application app = ApplicationProvider.getApplicationContext();
        new BrowserLauncher().withUrl(url).launch(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page calls the bridge the way its script does: a prompt "ndb://browser:<callback>/<method>?<json>". */
    private static void pageCalls(WebView webView, String method, String json) {
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
            }
        });
        shadowOf(webView).getWebChromeClient()
                .onJsPrompt(webView, "https://web.test.example/", "ndb://browser:1/" + method + "?" + json, "", result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensThePageWithLanguageAndVersion() {
        // started, not yet resumed: on resume the page is told "onAndroidResume" by a script url
        AlaskaBrowserActivity activity = Robolectric.buildActivity(AlaskaBrowserActivity.class,
                browserIntent("https://web.test.example/activity?id=3")).create().start().get();
        String lang = LanguageManager.getInstance().getCurrentLanguage();
        String ui = LanguageManager.getInstance().getUiLanguage();
        assertEquals("https://web.test.example/activity?id=3&lang=" + lang + "&vcode=1873&ui_lang=" + ui,
                shadowOf(activity.browserFragment.webView).getLastLoadedUrl());
    }

    @Test
    public void withoutAUrlTheScreenCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlaskaBrowserActivity.class);
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(intent)) {
            assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.getState());
        }
    }

    @Test
    public void pageCloseCallFinishesTheScreen() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                pageCalls(activity.browserFragment.webView, "closeWebView", "{}");
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void pageOpenProfileCallOpensTheUserProfile() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                pageCalls(activity.browserFragment.webView, "openProfile", "{\"userId\":\"42\"}");
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals("com.video.live.ui.me.v2.UserProfileActivity", next.getComponent().getClassName());
                assertEquals("42", next.getStringExtra("userId"));
            });
        }
    }

    @Test
    public void pageStartIntentCallOpensOnlyWhatABrowserMayOpen() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                pageCalls(activity.browserFragment.webView, "startIntent",
                        "{\"uri\":\"market%3A%2F%2Fdetails%3Fid%3Dx%26method%3Dandroid.intent.action.VIEW\"}");
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertTrue(next.toString(), next.hasCategory(Intent.CATEGORY_BROWSABLE));
            });
        }
    }

    @Test
    public void pageOpenWebViewCallOpensABrowserWithTheAppLanguage() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                pageCalls(activity.browserFragment.webView, "openWebView",
                        "{\"url\":\"https%3A%2F%2Fweb.test.example%2Frank%3Flang%3Dxx%26vcode%3D1\"}");
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(AlaskaBrowserActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("https://web.test.example/rank?lang=" + LanguageManager.getInstance().getCurrentLanguage()
                        + "&vcode=1873", next.getStringExtra("url"));
            });
        }
    }

    @Test
    public void pageDeleteCallSendsADeleteRequest() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                try {
                    pageCalls(activity.browserFragment.webView, "delete", "{\"url\":\""
                            + URLEncoder.encode(server.url("/v1/items/7/").toString(), "UTF-8") + "\"}");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("DELETE", request.getMethod());
            assertEquals("/v1/items/7/", request.getPath());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void backAsksThePageFirstAndClosesWhenItDoesNotAnswer() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                activity.onBackPressed();
                assertEquals("javascript:try{ NDB.onAndroidGoBack(); }catch(e){}",
                        shadowOf(activity.browserFragment.webView).getLastLoadedUrl());
                assertFalse(activity.isFinishing());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void aPageThatAnswersBackKeepsTheScreenOpen() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = ActivityScenario.launch(browserIntent("https://web.test.example/"))) {
            scenario.onActivity(activity -> {
                activity.onBackPressed();
                pageCalls(activity.browserFragment.webView, "backEnsure", "{}");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(activity.isFinishing());
            });
        }
    }
}
