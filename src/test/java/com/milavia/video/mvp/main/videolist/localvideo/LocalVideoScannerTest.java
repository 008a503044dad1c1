package com.milavia.video.mvp.main.videolist.localvideo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.mvp.main.videolist.localvideo.model.VideoGroup;
import com.syvano.db.table.LocalVideoTable;
import com.syvano.localvideo.LocalVideo;
import com.syvano.prefs.LocalVideoPref;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import de.greenrobot.event.EventBus;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Local video scan: with local videos on, a scan puts the videos cached in the short-video database into their folders. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoScannerTest extends AppTestSupport {

    private final Context context = ApplicationProvider.getApplicationContext();
    private volatile VideoGroup finished;

    @Before
    public void setUp() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("video-db".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // the preference store is a singleton kept between tests
        LocalVideoPref.getInstance(context).getSharedPreferences().edit().clear().commit();
    }

    public void onEvent(VideoGroup group) {
        if (group.selected) {
            finished = group;
        }
    }

    @Test
    public void cachedVideoIsPostedInItsFolder() throws Exception {
        LocalVideoPref.getInstance(context)
                .saveConfig("{\"enable\":true,\"apps\":[{\"name\":\"Camera\",\"paths\":[\"DCIM/Camera\"]}]}");
        String path = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.mp4").getAbsolutePath();
        new LocalVideoTable().insert(new LocalVideo(path, 3000));

        new LocalVideoScanner().startScan(context);

        MainLooperWait.waitFor(() -> finished != null);
        assertEquals(1, finished.items.size());
        assertEquals("Camera", finished.items.get(0).folderName);
        assertEquals(path, finished.items.get(0).getVideos().get(0).getPath());
    }
}
