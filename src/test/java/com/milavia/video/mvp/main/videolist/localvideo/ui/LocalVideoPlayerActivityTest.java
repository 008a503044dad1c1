package com.milavia.video.mvp.main.videolist.localvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.R;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.video.mini.AppTestSupport;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Local folder player: a video played to its end moves on to the next one of the folder. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoPlayerActivityTest extends AppTestSupport {

    @Test
    public void aFinishedVideoMovesOnToTheNextOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LocalVideoFolder folder = new LocalVideoFolder("Camera");
        folder.addVideo(video(app, "a.mp4", 5000), true);
        folder.addVideo(video(app, "b.mp4", 7000), true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        LocalVideoPlayerActivity.start(caller, folder, 0, false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<LocalVideoPlayerActivity> screen = Robolectric.buildActivity(LocalVideoPlayerActivity.class, started).setup();
        LocalVideoPlayerActivity player = screen.get();
        // the first video plays to its end, then the second is loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertFalse(player.isFinishing());
        assertEquals("00:07", ((TextView) player.findViewById(R.id.total_duration_tv)).getText().toString());
        // closing the screen lets go of the shared player
        screen.pause().stop().destroy();
    }

    /** A video file of the folder that Robolectric's MediaPlayer plays for duration ms. */
    private static LocalVideo video(Application app, String name, long duration) throws Exception {
        File file = new File(app.getCacheDir(), name);
        file.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getPath())),
                new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        return new LocalVideo(file.getPath(), duration);
    }
}
