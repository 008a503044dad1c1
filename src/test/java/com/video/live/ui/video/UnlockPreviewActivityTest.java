package com.video.live.ui.video;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat2.ViewIds;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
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
import org.robolectric.RobolectricTestRunner;

/** Private-video job: a locked video plays its preview, then asks to unlock it with coins; a refused unlock opens the recharge. */
@RunWith(RobolectricTestRunner.class)
public class UnlockPreviewActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The extras LockedVideoHolder puts on its intent for a locked video message. */
    private static ActivityScenario<UnlockPreviewActivity> openLockedVideo() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UnlockPreviewActivity.class)
                .putExtra("mMediaUri", Uri.parse("https://media.test.example/v.mp4"))
                .putExtra("mMsgId", "m1").putExtra("mMsgType", "video")
                .putExtra("mPreviewDuration", 3).putExtra("mPrice", 50).putExtra("mFriendId", "123");
        return ActivityScenario.launch(intent);
    }

    /** The player reports ready (state 3); the preview time runs; OK is pressed on the unlock prompt. */
    private static void previewAndConfirm(UnlockPreviewActivity activity) {
        activity.onStateChange(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.dialog.isShowing());
        assertEquals("50", ((TextView) activity.dialog.findViewById(ViewIds.tv_price)).getText().toString());
        activity.dialog.findViewById(ViewIds.recharge_button).performClick();
    }


    @Test
    public void confirmedUnlockIsSentAndThePromptCloses() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"m1\"}}"));
        try (ActivityScenario<UnlockPreviewActivity> scenario = openLockedVideo()) {
            UnlockPreviewActivity[] a = new UnlockPreviewActivity[1];
            scenario.onActivity(activity -> a[0] = activity);
            previewAndConfirm(a[0]);
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/blue/v1/msg/secret/pay/", request.getPath());
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals("m1", body.getString("id"));
            assertEquals("video", body.getString("pay_type"));
            assertEquals(123, body.getInt("user_id"));
            MainLooperWait.waitFor(() -> a[0].isUnlocked);
            assertTrue(a[0].isUnlocked);
            assertFalse(a[0].dialog.isShowing());
        }
    }

    @Test
    public void aRefusedUnlockOpensTheRecharge() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":4001}"));
        try (ActivityScenario<UnlockPreviewActivity> scenario = openLockedVideo()) {
            UnlockPreviewActivity[] a = new UnlockPreviewActivity[1];
            scenario.onActivity(activity -> a[0] = activity);
            previewAndConfirm(a[0]);
            Intent[] next = new Intent[1];
            MainLooperWait.waitFor(() -> (next[0] = shadowOf(a[0]).getNextStartedActivity()) != null);
            assertEquals("com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity", next[0].getComponent().getClassName());
            assertFalse(a[0].isUnlocked);
        }
    }
}
