package com.milavia.video.mvp.main.videolist.easyplayer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Local video preview: opening it without a gallery item still starts the screen. */
@RunWith(RobolectricTestRunner.class)
public class EasyLocalPlayerActivityTest extends AppTestSupport {

    @Test
    public void opensWithoutGalleryItem() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EasyLocalPlayerActivity.class)
                .putExtra("localVideoPath", "/sdcard/clip.mp4");

        EasyLocalPlayerActivity activity = Robolectric.buildActivity(EasyLocalPlayerActivity.class, intent)
                .create().get();

        assertEquals("upload", activity.buildEventParams().getString("media_type"));
    }
}
