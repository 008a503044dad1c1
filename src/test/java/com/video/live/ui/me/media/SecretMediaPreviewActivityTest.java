package com.video.live.ui.me.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.library.video.DogPlayerView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Private chat media: a host's image sent from the preview with the secret box ticked is uploaded and goes back as
 * secret; a picked video plays in the preview and its player goes full screen and back.
 */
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

    @Test
    public void aPickedVideosPlayerGoesFullScreenAndBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File clip = new File(app.getCacheDir(), "clip.mp4");
        clip.createNewFile();
        SecretMediaPreviewActivity preview = openVideo(clip);
        DogPlayerView player = (DogPlayerView) preview.binding.playerContainer.getChildAt(0);
        MainLooperWait.waitFor(player::isPlaying);

        player.controlsWrapper.panel.performClick();
        assertEquals(View.VISIBLE, player.controlsWrapper.controlsRoot.getVisibility());
        player.controlsWrapper.fullscreenButton.performClick();
        View window = preview.getWindow().getDecorView();
        assertSame(window, player.getParent());
        MainLooperWait.waitFor(() -> player.getWidth() == window.getWidth() && player.getHeight() == window.getHeight());
        assertEquals(0, preview.binding.playerContainer.getChildCount());

        player.controlsWrapper.fullscreenButton.performClick();
        assertSame(preview.binding.playerContainer, player.getParent());
    }

    @Test
    public void sendingAPickedVideoWhoseFileIsGoneUploadsNothingAndLetsTheUserTryAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the picked video was deleted since it was picked
        SecretMediaPreviewActivity preview = openVideo(new File(app.getCacheDir(), "gone.mp4"));

        preview.binding.sendButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(preview.binding.sendButton.isEnabled());
        assertEquals(View.GONE, preview.binding.loadingView.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aClosedVideoPreviewStopsPollingItsPlayer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File clip = new File(app.getCacheDir(), "clip.mp4");
        clip.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(clip.getPath())),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaItem item = new MediaItem();
        item.path = clip.getPath();
        item.mediaType = MediaItem.TYPE_VIDEO;
        ActivityController<SecretMediaPreviewActivity> screen = Robolectric.buildActivity(SecretMediaPreviewActivity.class,
                new Intent(app, SecretMediaPreviewActivity.class).putExtra("mMediaItem", item).putExtra("mDuration", 5000L))
                .setup();
        DogPlayerView player = (DogPlayerView) screen.get().binding.playerContainer.getChildAt(0);
        MainLooperWait.waitFor(player::isPlaying);

        screen.pause().stop().destroy();

        // the released player's progress poller (a Timer thread) is gone with it
        assertNull(player.controlsWrapper.timer);
    }

    /** Opens the preview on a picked 5 s video, as the private chat does. */
    private static SecretMediaPreviewActivity openVideo(File clip) {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric's MediaPlayer plays what it is told of: a 5 s video for the picked file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(clip.getPath())),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaItem item = new MediaItem();
        item.path = clip.getPath();
        item.mediaType = MediaItem.TYPE_VIDEO;
        return Robolectric.buildActivity(SecretMediaPreviewActivity.class,
                new Intent(app, SecretMediaPreviewActivity.class).putExtra("mMediaItem", item).putExtra("mDuration", 5000L))
                .setup().get();
    }
}
