package com.milavia.video.mvp.main.videolist.localvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivotec.utils.ClickUtils;
import com.milavia.video.R;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.video.mini.AppTestSupport;
import de.greenrobot.event.EventBus;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One local folder: its videos are listed newest first under the folder name, a tap plays the folder from that video. */
@RunWith(RobolectricTestRunner.class)
public class VideoFolderActivityTest extends AppTestSupport {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void tappedVideoPlaysTheFolderFromIt() throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getCacheDir();
        File older = video(dir, "a.mp4", 1_600_000_000_000L);
        File newer = video(dir, "b.mp4", 1_700_000_000_000L);
        LocalVideoFolder folder = new LocalVideoFolder("WhatsApp", "WhatsApp/Media/WhatsApp Video");
        folder.addVideo(new LocalVideo(older.getAbsolutePath(), 3000), true);
        folder.addVideo(new LocalVideo(newer.getAbsolutePath(), 4000), true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        VideoFolderActivity.start(caller, folder);
        Intent started = shadowOf(caller).getNextStartedActivity();
        VideoFolderActivity activity = Robolectric.buildActivity(VideoFolderActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("WhatsApp", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.video_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());

        // the tap guard keeps the last tap of an earlier test and measures from boot
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // row 1 is the older video (newest first); the player must get that video's place in the folder
        int position = play.getIntExtra("position", -1);
        assertEquals(older.getAbsolutePath(), folder.getVideos().get(position).getPath());
        assertTrue(play.getBooleanExtra("is_show_publish_ui", false));
        assertSame(folder, EventBus.getDefault().getStickyEvent(LocalVideoFolder.class));
    }

    private static File video(File dir, String name, long modified) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    @Test
    public void withoutFolderTheScreenCloses() {
        VideoFolderActivity activity = Robolectric.buildActivity(VideoFolderActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
