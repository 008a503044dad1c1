package com.video.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.lifecycle.Lifecycle;
import app.links.config.UrlConfig;
import app.ui.base.AppPrefs;
import app.user.UserSession;
import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;
import com.video.mini.AppTestSupport;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main screen: a complete stored user stays on it and the fresh user is fetched from the match host; an unfinished profile goes to completion. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    private static final String USER = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"phone\":\"919876543210\",\"avatar\":\"http://img.example/a.png\"";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void matchHostOnMockServer() throws Exception {
        UserSession.INSTANCE.logout();
        // written by the login answer ("lang")
        new AppPrefs().putString("key_server_lang", "en");
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    private ActivityScenario<MainActivity> launchOnTab(int tab) {
        Intent intent = new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.main.MainActivity"))
                .putExtra("mMainTabIndex", tab);
        return ActivityScenario.launch(intent);
    }

    @Test
    public void completeUserStaysOnMainAndFetchesTheFreshUser() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject(USER + "}"));
        // the answer would build the tab fragments (other areas' screens); here it never comes
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        ActivityScenario<MainActivity> scenario = launchOnTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/blue/v1/video_match/users/u1/", request.getPath());
        assertEquals(Lifecycle.State.RESUMED, scenario.getState());
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertNotEquals(LiveChatCompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        }
        scenario.close();
    }

    @Test
    public void userWithDefaultAvatarGoesToProfileCompletion() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject(USER + ",\"is_default_avatar\":true}"));
        launchOnTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveChatCompleteProfileActivity.class.getName(), next.getComponent().getClassName());
    }
}
