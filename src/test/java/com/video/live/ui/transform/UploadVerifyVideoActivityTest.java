package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.video.live.ui.record.SysRecordFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Host application, upload step: the recorded video is uploaded and its url submitted with the WhatsApp number,
 * then the result screen opens; opened without the recorded video it says so and closes before any upload.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadVerifyVideoActivityTest extends AppTestSupport {

    @Test
    public void recordedVideoIsUploadedAndSubmitted() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        MainLooperCalls.install();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            UrlConfig.DEFAULT.setFileUpload(server.url("/").toString());
            UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
            server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"urls\":{\"url\":\"https://media.test.example/v.mp4\"}}"));
            server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
            File video = new File(app.getCacheDir(), "verify.mp4");
            try (FileOutputStream out = new FileOutputStream(video)) {
                out.write(new byte[]{0, 0, 0, 24});
            }
            Uri uri = Uri.fromFile(video);
            shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{0, 0, 0, 24}));
            Intent intent = new Intent(app, UploadVerifyVideoActivity.class).putExtra("mWhatsApp", "+91 98765")
                    .putExtra("mUri", uri).putExtra("mVideoPath", video.getAbsolutePath());
            UploadVerifyVideoActivity screen = Robolectric.buildActivity(UploadVerifyVideoActivity.class, intent).setup().get();

            screen.binding.subtitleText.performClick();
            RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/v1/file/upload/", upload.getPath());
            assertTrue(upload.getBody().readUtf8().contains("video"));
            MainLooperWait.waitFor(() -> server.getRequestCount() >= 2);
            RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/v1/pt_worker_apply/submit_verify_video/", submit.getPath());
            JSONObject body = new JSONObject(submit.getBody().readUtf8());
            assertEquals("+91 98765", body.getString("whatsapp"));
            assertEquals("https://media.test.example/v.mp4", body.getString("video_url"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent result = shadowOf(screen).getNextStartedActivity();
            assertNotNull(result);
            assertEquals("com.video.live.ui.transform.VerifyResultActivity", result.getComponent().getClassName());
        } finally {
            MainLooperCalls.restore();
            server.shutdown();
        }
    }

    @Test
    public void aRecreatedUploadStepKeepsOneRecordFragment() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(app.getCacheDir(), "verify.mp4");
        Intent intent = new Intent(app, UploadVerifyVideoActivity.class).putExtra("mWhatsApp", "+91 98765")
                .putExtra("mUri", Uri.fromFile(video)).putExtra("mVideoPath", video.getAbsolutePath());
        ActivityController<UploadVerifyVideoActivity> controller =
                Robolectric.buildActivity(UploadVerifyVideoActivity.class, intent).setup();

        // as on a rotation
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        UploadVerifyVideoActivity screen = controller.get();
        assertTrue(!screen.isFinishing() && screen.binding != null);
        long records = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SysRecordFragment).count();
        assertEquals(1, records);
        assertTrue(screen.recordFragment.isAdded());
    }

    @Test
    public void missingVideoClosesTheUploadStep() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, UploadVerifyVideoActivity.class).putExtra("mWhatsApp", "+91 98765");
        UploadVerifyVideoActivity screen = Robolectric.buildActivity(UploadVerifyVideoActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals("Illegal param", toast.getText().toString());
        assertNull(screen.binding);
    }
}
