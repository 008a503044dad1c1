package com.video.live.ui.login.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.user.UserSession;
import app.login.sms2.LoginStrings;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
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

/** OTP verify: the SMS code is sent with the phone to POST v3/users/; an answer without a usable account fails. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatSmsVerifyActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void loggedOutWithUserHostOnMockServer() throws Exception {
        UserSession.INSTANCE.logout();
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    /** Opens the OTP screen as SmsLoginHandler does, lets the SMS code fill in and returns the login request. */
    private RecordedRequest verify(String userJson) throws Exception {
        server.enqueue(new MockResponse().setBody(userJson));
        Intent intent = new Intent(app, LiveChatSmsVerifyActivity.class).putExtra("phone_num", "919876543210");
        ActivityScenario.launch(intent);
        // the SMS retriever's broadcast with the code's message
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your MeetU code 482913"));
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 750 && shadowOf(app).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void anAnswerWithAnAccountLogsTheUserInAndLeavesTheScreen() throws Exception {
        verify("{\"id\":\"u7\",\"token\":\"tk7\",\"account_type\":\"sms\",\"gender\":\"boy\",\"name\":\"Ravi\"}");
        assertTrue(UserSession.INSTANCE.isCurrentUserValid());
        assertEquals("u7", UserSession.INSTANCE.getCurrentUser().id);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void codeFromSmsIsSentAndAnAnswerWithoutAccountFails() throws Exception {
        // the answer has an id but no token: no usable account, so nothing is stored and the screen stays
        RecordedRequest request = verify("{\"id\":\"u7\",\"account_type\":\"sms\",\"gender\":\"boy\"}");
        assertEquals("POST", request.getMethod());
        assertEquals("/v3/users/", request.getPath());
        JSONObject info = new JSONObject(request.getBody().readUtf8()).getJSONObject("user_info");
        assertEquals("sms", info.getString("source"));
        assertEquals("919876543210", info.getString("phone"));
        assertEquals("482913", info.getString("code"));

        assertEquals(app.getString(LoginStrings.sms_login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserSession.INSTANCE.isCurrentUserValid());
    }
}
