package com.milavia.video.mvp.main.videolist.localvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.localvideo.model.CheckedVideo;
import com.milavia.video.mvp.main.videolist.localvideo.ui.VideoFolderActivity;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.video.mini.AppTestSupport;
import de.greenrobot.event.EventBus;
import com.brivotec.utils.ClickUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Local videos screen: the scanned folders are listed with their new-video badge, a tap opens the folder. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoActivityTest extends AppTestSupport {

    private volatile CheckedVideo checked;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    public void onEvent(CheckedVideo event) {
        checked = event;
    }

    @Test
    public void foldersAreListedAndATapOpensTheFolder() throws Exception {
        LocalVideoFolder whatsApp = new LocalVideoFolder("WhatsApp", "WhatsApp/Media/WhatsApp Video");
        whatsApp.addVideo(new LocalVideo("/sdcard/WhatsApp/Media/WhatsApp Video/a.mp4", 3000), false);
        whatsApp.addVideo(new LocalVideo("/sdcard/WhatsApp/Media/WhatsApp Video/b.mp4", 4000), true);
        LocalVideoFolder camera = new LocalVideoFolder("Camera", "DCIM/Camera");
        camera.addVideo(new LocalVideo("/sdcard/DCIM/Camera/c.mp4", 5000), true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        LocalVideoActivity.start(caller, Arrays.asList(whatsApp, camera));
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(LocalVideoActivity.class.getName(), started.getComponent().getClassName());

        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.local_video_folder_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("WhatsApp", ((TextView) first.findViewById(R.id.folder_tv)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_video_count)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.local_video_new).getVisibility());
        assertEquals("Camera", ((TextView) second.findViewById(R.id.folder_tv)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.local_video_new).getVisibility());

        // the tap guard measures from boot and keeps the last tap of an earlier test; a fresh process starts
        // at 0 and a device has been up longer than the emulated clock
        forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoFolderActivity.class.getName(), next.getComponent().getClassName());
        assertSame(whatsApp, EventBus.getDefault().getStickyEvent(LocalVideoFolder.class));
        assertEquals(0, whatsApp.getNewVideoCount());
        assertFalse(checked.checked);
    }

    @Test
    public void noFoldersClosesTheScreen() {
        EventBus.getDefault().postSticky(LocalVideoData.create(Collections.<LocalVideoFolder>emptyList()));
        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static void forgetLastTap() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
