package com.video.live.ui.me.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.media.picker.domain.MediaItem;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Private chat media: a host's image sent from the preview with the secret box ticked is uploaded and goes back as secret. */
@RunWith(RobolectricTestRunner.class)
public class SecretMediaPreviewActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void hostLoggedInAndFileHostOnMockServer() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setFileUpload(server.url("/").toString());
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"user_type\":\"pt_worker\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void aTickedImageIsUploadedAndReturnedAsSecret() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaItem item = new MediaItem();
        item.path = photo.getPath();
        item.mediaType = MediaItem.TYPE_IMAGE;
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"urls\":{\"id\":\"f1\",\"url\":\"http://img.test/f1.jpg\"}}"));
        // as the private chat opens the preview (MediaPickedCallback)
        SecretMediaPreviewActivity preview = Robolectric.buildActivity(SecretMediaPreviewActivity.class,
                new Intent(app, SecretMediaPreviewActivity.class).putExtra("mMediaItem", item).putExtra("mDuration", 0L))
                .setup().get();
        // a host's secret box starts ticked
        assertTrue(preview.binding.selectBox.isChecked());

        preview.binding.playIcon.performClick();
        MainLooperWait.waitFor(() -> server.getRequestCount() > 0);
        assertEquals("/v1/file/upload/", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(preview::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent result = shadowOf(preview).getResultIntent();
        assertTrue(SecretMediaPreviewActivity.isSecret(result));
        assertEquals("http://img.test/f1.jpg", SecretMediaPreviewActivity.getIntentMediaItem(result).imageUrl);
    }
}
