package app.share.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.launcher.BrowserLauncher;
import com.video.live.ui.browser.AlaskaBrowserActivity;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Share job: an H5 page shares text to WhatsApp and hears back only when the share went through. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultRouterTest extends AppTestSupport {

    private static ActivityScenario<AlaskaBrowserActivity> openPage() {
        Application app = ApplicationProvider.getApplicationContext();
        new BrowserLauncher().withUrl("https://web.test.example/invite").launch(app);
        return ActivityScenario.launch(shadowOf(app).getNextStartedActivity());
    }

    /** The page's bridge call "shareText" with callback id 7. */
    private static void pageShares(WebView webView, String platform) {
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
            }
        });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "https://web.test.example/",
                "ndb://browser:7/shareText?{\"shareText\":\"Join me\",\"platform\":\"" + platform + "\"}", "", result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void whatsAppShareSendsTheTextAndAnswersThePageOnSuccess() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = openPage()) {
            scenario.onActivity(activity -> {
                WebView webView = activity.browserFragment.webView;
                pageShares(webView, "Whatsapp");
                ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_SEND, sent.intent.getAction());
                assertEquals("com.whatsapp", sent.intent.getPackage());
                assertEquals("Join me", sent.intent.getStringExtra(Intent.EXTRA_TEXT));

                shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("javascript:NDB.onFinish('7', {});", shadowOf(webView).getLastLoadedUrl());
            });
        }
    }

    @Test
    public void aCancelledShareIsNotReportedAsDone() {
        try (ActivityScenario<AlaskaBrowserActivity> scenario = openPage()) {
            scenario.onActivity(activity -> {
                WebView webView = activity.browserFragment.webView;
                pageShares(webView, "Whatsapp");
                ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
                String before = shadowOf(webView).getLastLoadedUrl();
                shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(before, shadowOf(webView).getLastLoadedUrl());
                assertFalse(before != null && before.contains("onFinish"));
            });
        }
    }
}
