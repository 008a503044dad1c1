package com.syvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.utils.ClickUtils;
import com.syvano.compose.R;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Publishing a picked video while logged in: the file is uploaded, then posted as a feed with its title. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest extends AppTestSupport {

    private MockWebServer server;
    private String oldUploadUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        oldUploadUrl = UrlConfig.DEFAULT.getFileUpload();
        UrlConfig.DEFAULT.setFileUpload(server.url("/").toString());
        MainLooperCalls.install();
        UserProfilePref.getInstance().saveProfile(new JSONObject(
                "{\"id\":\"me1\",\"account_type\":\"sms\",\"name\":\"Me\",\"avatar\":\"http://img.example/me.png\"}"));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        UserProfilePref.getInstance().clearProfiles();
        MainLooperCalls.restore();
        UrlConfig.DEFAULT.setFileUpload(oldUploadUrl);
        server.shutdown();
    }

    @Test
    public void publishUploadsAndPostsTheVideo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"tags\":[]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"urls\":{\"id\":\"up1\",\"url\":\"http://cdn.example/up1.mp4\"}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        File mp4 = File.createTempFile("clip", ".mp4");
        Files.write(mp4.toPath(), new byte[2048]);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        PublishActivity.start(caller, GalleryItem.fromFile(3, mp4.getPath()), "home", "c1", 0);
        Intent started = shadowOf(caller).getNextStartedActivity();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, started).setup().get();
        ((EditText) activity.findViewById(R.id.title_edit)).setText("My clip");
        forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.publish_btn).performClick();

        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(upload);
        assertEquals("/v1/file/upload/", upload.getPath());
        assertTrue(activity.isFinishing());
        RecordedRequest post = null;
        for (int i = 0; i < 50 && post == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            post = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(post);
        JSONObject body = new JSONObject(post.getBody().readUtf8());
        assertEquals("My clip", body.getString("title"));
        assertEquals("up1", body.getString("upload_id"));
    }

    private static void forgetLastTap() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
