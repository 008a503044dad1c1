package com.video.live.ui.feed.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed upload job: the upload screen lists the user's videos after an "add" entry; the entry opens the video picker, a video its preview. */
@RunWith(RobolectricTestRunner.class)
public class FeedUploadActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"f1\",\"media_type\":\"video\","
                + "\"media_url\":\"https://media.test.example/f1.mp4\",\"user\":{\"id\":\"100\"}}]}"));
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    private static FeedUploadActivity loaded(ActivityScenario<FeedUploadActivity> scenario) throws InterruptedException {
        FeedUploadActivity[] a = new FeedUploadActivity[1];
        scenario.onActivity(activity -> a[0] = activity);
        for (int i = 0; i < 750 && (i == 0 || a[0].uploadViewModel.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return a[0];
    }

    @Test
    public void theUsersVideosFollowTheAddEntryAndAVideoOpensItsPreview() throws Exception {
        try (ActivityScenario<FeedUploadActivity> scenario = ActivityScenario.launch(FeedUploadActivity.class)) {
            FeedUploadActivity activity = loaded(scenario);
            assertEquals("100", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("cursor"));
            assertEquals(2, activity.adapter.getItemCount());
            assertEquals(1, ((AlaskaFeed) activity.adapter.items.get(0)).viewCount);

            activity.adapter.listener.onClick(activity.adapter.items.get(1), 1);
            Intent preview = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.video.live.ui.video.VideoPreviewActivity", preview.getComponent().getClassName());
            assertEquals(Uri.parse("https://media.test.example/f1.mp4"), preview.getParcelableExtra("mMediaUri"));
        }
    }

    @Test
    public void theAddEntryOpensTheLocalVideoPicker() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityScenario<FeedUploadActivity> scenario = ActivityScenario.launch(FeedUploadActivity.class)) {
            FeedUploadActivity activity = loaded(scenario);
            activity.adapter.listener.onClick(activity.adapter.items.get(0), 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.dialog.isShowing());
        }
    }
}
