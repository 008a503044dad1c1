package com.video.live.ui.main.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.brivotec.network.domain.AlaskaLanguage;
import com.video.mini.AppTestSupport;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Host language completion: at most two languages are picked and sent to the pt-worker language action. */
@RunWith(RobolectricTestRunner.class)
public class LanguageCompleteActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void matchHostOnMockServer() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static AlaskaLanguage.Language language(String code, String name) {
        AlaskaLanguage.Language language = new AlaskaLanguage.Language();
        language.code = code;
        language.name = name;
        return language;
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv)).getText().toString();
    }

    @Test
    public void twoPicksAreSentAndAThirdIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        AlaskaLanguage offered = new AlaskaLanguage();
        offered.languages.add(language("English", "en"));
        offered.languages.add(language("Hindi", "hi"));
        offered.languages.add(language("Tamil", "ta"));
        // started by class name from the main screen's language observer
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(),
                "com.video.live.ui.main.language.LanguageCompleteActivity")).putExtra("mAlaskaLanguage", offered);
        ActivityScenario<LanguageCompleteActivity> scenario = ActivityScenario.launch(intent);
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            RecyclerView list = a.findViewById(R.id.language_complete_list);
            assertEquals(3, list.getChildCount());
            assertEquals("Hindi", ((TextView) list.getChildAt(1).findViewById(R.id.language_item)).getText().toString());
            list.getChildAt(1).performClick();
            list.getChildAt(2).performClick();
            list.getChildAt(0).performClick();
            assertEquals(a.getString(R.string.complete_language_max_count), toastText());
            assertTrue(a.findViewById(R.id.language_complete_submit).isEnabled());
            a.findViewById(R.id.language_complete_submit).performClick();
        });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/blue/v1/video_match/activity/20200417_pt_worker_lang/action/", request.getPath());
        assertEquals("[\"hi\",\"ta\"]", new JSONObject(request.getBody().readUtf8()).getJSONArray("langs").toString());
        for (int i = 0; i < 750 && !toastText().equals(app.getString(R.string.complete_lang_submit_success)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.complete_lang_submit_success), toastText());
    }
}
