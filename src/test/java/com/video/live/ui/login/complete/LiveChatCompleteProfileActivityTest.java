package com.video.live.ui.login.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import app.user.UserSession;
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

/** New-user profile completion: gender and name go to PUT v2/users/{id}/, then the main screen opens; no avatar, no submit. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatCompleteProfileActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void userHostOnMockServer() throws Exception {
        UserSession.INSTANCE.logout();
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    /** Stores the new user, opens the screen as CompleteProfileRouter does, picks "girl", types the name, submits. */
    private void fillAndSubmit(String avatar) throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject("{\"id\":\"u9\",\"token\":\"tk9\",\"account_type\":\"sms\","
                + "\"gender\":\"\",\"country\":\"IN\",\"name\":\"\",\"avatar\":\"" + avatar + "\"}"));
        ActivityScenario<LiveChatCompleteProfileActivity> scenario = ActivityScenario.launch(
                new Intent(app, LiveChatCompleteProfileActivity.class).putExtra("from_login", true));
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            a.girlRadio.setChecked(true);
            a.nameEdit.setText("Asha");
            assertTrue(a.submitButton.isEnabled());
            a.submitButton.performClick();
        });
    }

    @Test
    public void filledFormIsSubmittedAndMainOpens() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u9\",\"account_type\":\"sms\",\"gender\":\"girl\","
                + "\"country\":\"IN\",\"name\":\"Asha\",\"avatar\":\"http://img.example/a.png\"}"));
        fillAndSubmit("http://img.example/a.png");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", request.getMethod());
        assertEquals("/v2/users/u9/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("Asha", body.getString("name"));
        assertEquals("girl", body.getString("gender"));

        String next = null;
        for (int i = 0; i < 750 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().endsWith("MainActivity")) {
                    next = started.getComponent().getClassName();
                }
            }
        }
        assertEquals("com.video.live.ui.main.MainActivity", next);
        assertEquals("Asha", UserSession.INSTANCE.getCurrentUser().name);
        assertEquals("girl", UserSession.INSTANCE.getCurrentUser().extras.getString("legal_gender"));
    }

    @Test
    public void withoutAvatarNothingIsSentAndTheHintShows() throws Exception {
        fillAndSubmit("");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.update_avatar_hint), shown.getText().toString());
    }
}
