package com.milavia.video.mvp.main.recorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recorder opened for a story: the filters stay hidden and the prompt is the story's.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecorderActivityTest extends AppTestSupport {

    @Test
    public void storyRecorderOpensWithItsControls() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        VideoRecorderActivity.start(caller, "home", "c1", "");
        VideoRecorderActivity activity = Robolectric.buildActivity(VideoRecorderActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.filter_wrapper).getVisibility());
        TextView prompt = activity.findViewById(R.id.video_prompt);
        assertEquals(activity.getString(R.string.long_press_shoot_video), prompt.getText().toString());
        // its gallery of the device's videos loads in the background; the folders' progress goes once it is done
        MainLooperWait.waitFor(() -> activity.findViewById(R.id.folder_progress).getVisibility() != View.VISIBLE);
    }
}
