package com.video.live.ui.phone.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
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

/** Phone binding step 1: the number goes to POST /blue/v1/video_match/activity/20191227_phone_bind/action/ ("send"); "has_send" opens the code screen. */
@RunWith(RobolectricTestRunner.class)
public class EnterTelephoneActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointMatchHostAtMockServer() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Opens the screen, types the number, clicks "get code" and waits for the answer on the main looper. */
    private RecordedRequest submit(String answerStatus) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"msg\":\"" + answerStatus + "\"}}"));
        ActivityScenario<EnterTelephoneActivity> scenario =
                ActivityScenario.launch(new Intent(app, EnterTelephoneActivity.class));
        scenario.onActivity(a -> {
            ((EditText) a.findViewById(R.id.et_phone_num)).setText("9876543210");
            a.findViewById(R.id.btn_get_sms).performClick();
        });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 750 && shadowOf(app).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void sentCodeOpensTheCodeScreen() throws Exception {
        RecordedRequest request = submit("has_send");
        assertEquals("POST", request.getMethod());
        assertEquals("/blue/v1/video_match/activity/20191227_phone_bind/action/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("send", body.getString("action"));
        String phone = body.getJSONObject("data").getString("phone");
        assertTrue(phone.endsWith("9876543210"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EnterVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone_num"));
    }

    @Test
    public void numberBoundElsewhereShowsDuplicateMessage() throws Exception {
        submit("duplicate_bind");
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.phone_num_duplicate_bind), shown.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
