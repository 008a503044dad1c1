package com.brivotec.video.chat.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.video.mini.AppTestSupport;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scan view restarts its scan on new user images without dropping what the window's other views posted. */
@RunWith(RobolectricTestRunner.class)
public class UserScanViewTest extends AppTestSupport {

    @Test
    public void newUserImagesKeepOtherViewsPostedWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        UserScanView scan = new UserScanView(activity);
        TextView other = new TextView(activity);
        root.addView(scan);
        root.addView(other);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        other.postDelayed(() -> other.setText("done"), 500);
        scan.setUserImages(new ArrayList<>(Arrays.asList("a.png")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("done", other.getText().toString());
    }
}
