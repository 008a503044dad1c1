package com.milavia.video.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Phone login of the short-video app: the code and login buttons wait for a number, asking for the SMS code sends
 * the number and starts the resend countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void codeIsRequestedForTheNumberAndResendCountsDown() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView resend = activity.findViewById(R.id.get_verified_code);
        assertFalse(resend.isEnabled());
        assertFalse(activity.findViewById(R.id.btn_login_land).isEnabled());

        ((EditText) activity.findViewById(R.id.et_login_phone_num)).setText("9876543210");
        assertTrue(resend.isEnabled());
        resend.performClick();
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/v2/users/mine/sms/", request.getPath());
        assertTrue(new JSONObject(request.getBody().readUtf8()).getString("phone").endsWith("9876543210"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", resend.getText().toString());
        assertFalse(resend.isEnabled());
    }

    @Test
    public void refusedRequestLetsTheUserAskAgain() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView resend = activity.findViewById(R.id.get_verified_code);

        ((EditText) activity.findViewById(R.id.et_login_phone_num)).setText("9876543210");
        resend.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(resend.isEnabled());
    }

    @Test
    public void droppedCodeRequestEndsTheLoadingAndLetsTheUserAskAgain() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView resend = activity.findViewById(R.id.get_verified_code);

        ((EditText) activity.findViewById(R.id.et_login_phone_num)).setText("9876543210");
        resend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));

        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse("a loading dialog is still showing", loading != null && loading.isShowing());
        assertTrue("resend is not enabled again", resend.isEnabled());
    }
}
