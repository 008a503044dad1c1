package com.video.live.ui.login.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.login.sms2.IdRes2;
import com.video.mini.AppTestSupport;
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

/** SMS login: the phone entered is sent to POST v1/users/vcode/ and, once sent, the OTP screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaSmsLoginActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointUserHostAtMockServer() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        // an installed APK is signed; the OTP request carries the SMS-retriever hash of that signature
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee")};
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Launches the screen, types the number, clicks "get SMS" and waits for the answer on the main looper. */
    private RecordedRequest submit(ActivityScenario<AlaskaSmsLoginActivity> scenario, String phone) throws Exception {
        scenario.onActivity(a -> {
            ((EditText) a.findViewById(IdRes2.et_phone_num)).setText(phone);
            a.findViewById(IdRes2.btn_get_sms).performClick();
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
    public void sentCodeOpensVerifyScreenWithThePhone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        ActivityScenario<AlaskaSmsLoginActivity> scenario =
                ActivityScenario.launch(new Intent(app, AlaskaSmsLoginActivity.class));
        RecordedRequest request = submit(scenario, "9876543210");

        assertEquals("POST", request.getMethod());
        assertEquals("/v1/users/vcode/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("sms", body.getString("account_type"));
        assertTrue(body.getString("account_id").endsWith("9876543210"));
        assertEquals(11, body.getString("app_hash").length());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveChatSmsVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(body.getString("account_id"), next.getStringExtra("phone_num"));
    }

    @Test
    public void emptyNumberSendsNothingAndStays() throws Exception {
        ActivityScenario<AlaskaSmsLoginActivity> scenario =
                ActivityScenario.launch(new Intent(app, AlaskaSmsLoginActivity.class));
        scenario.onActivity(a -> a.findViewById(IdRes2.btn_get_sms).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
