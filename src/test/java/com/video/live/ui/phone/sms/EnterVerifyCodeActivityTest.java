package com.video.live.ui.phone.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.bindphone.dialog.BindPhoneRewardDialog;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone binding step 2: phone + code go to POST /blue/v1/video_match/activity/20191227_phone_bind/action/ ("verify"); success shows the reward, a wrong code says so. */
@RunWith(RobolectricTestRunner.class)
public class EnterVerifyCodeActivityTest extends AppTestSupport {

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

    /** Opens the code screen as EnterTelephoneActivity does, lets the SMS code fill in, waits for the answer. */
    private RecordedRequest verify(String data) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":" + data + "}"));
        ActivityScenario.launch(new Intent(app, EnterVerifyCodeActivity.class).putExtra("phone_num", "919876543210"));
        // the SMS retriever's broadcast with the code's message
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your MeetU code 482913"));
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 750 && ShadowToast.getLatestToast() == null
                && !(ShadowDialog.getLatestDialog() instanceof BindPhoneRewardDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void rightCodeBindsAndShowsTheReward() throws Exception {
        RecordedRequest request = verify("{\"msg\":\"success\",\"reward_coin_received\":50}");
        assertEquals("POST", request.getMethod());
        assertEquals("/blue/v1/video_match/activity/20191227_phone_bind/action/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("verify", body.getString("action"));
        assertEquals("919876543210", body.getJSONObject("data").getString("phone"));
        assertEquals("482913", body.getJSONObject("data").getString("code"));

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof BindPhoneRewardDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void wrongCodeSaysTheCodeIsWrong() throws Exception {
        verify("{\"msg\":\"err_vcode\",\"reward_coin_received\":0}");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.bind_phone_code_error), toast.getText().toString());
    }
}
