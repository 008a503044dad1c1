package com.video.live.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.beauty.FaceTrackingManager;
import app.chat.list3.AppBootstrap;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.time.Duration;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Daily video: the beauty camera a host is sent to stays open while it looks for the host's face. */
@RunWith(RobolectricTestRunner.class)
public class FUBeautyActivityTest extends AppTestSupport {
    private static final String HOST = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"user_type\":\"pt_worker\"}";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        String url = server.url("/").toString();
        UrlConfig.DEFAULT.setMatchUser(url);
        UrlConfig.DEFAULT.setChatroom(url);
        UrlConfig.DEFAULT.setPayment(url);
        UrlConfig.DEFAULT.setUserInfo(url);
        UrlConfig.DEFAULT.setFileUpload(url);
        UserSession.INSTANCE.saveUser(new JSONObject(HOST));
        AppBootstrap.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
        UserSession.INSTANCE.logout();
    }

    @Test
    public void dailyVideoCameraStaysOpen() throws Exception {
        // what the "record today's video" answer does: the camera with recording on
        FaceTrackingManager.launchBeautyActivity$default(FaceTrackingManager.instance, true, true, false, 4);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FUBeautyActivity.class.getName(), intent.getComponent().getClassName());
        FUBeautyActivity screen = Robolectric.buildActivity(FUBeautyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.isFinishing());
    }
}
