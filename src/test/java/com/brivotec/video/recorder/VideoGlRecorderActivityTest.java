package com.brivotec.video.recorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Surface;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.video.mini.AppTestSupport;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

/**
 * The recorder's camera size as the renderer gets it: held in reverse landscape, the camera's landscape
 * preview keeps its width and height, as in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGlRecorderActivityTest extends AppTestSupport {

    @Test
    public void reverseLandscapeKeepsThePreviewLandscape() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRecorderActivity.start(caller, "home", "c1", "");
        VideoGlRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_270);

        recorder.onPreviewSize(1280, 720);
        // the size is set on the GL thread; an event queued after it runs once it is set
        CountDownLatch set = new CountDownLatch(1);
        recorder.getGlSurfaceView().queueEvent(set::countDown);
        set.await(5, TimeUnit.SECONDS);

        assertEquals(1280, recorder.getVideoWidth());
        assertEquals(720, recorder.getVideoHeight());
    }
}
