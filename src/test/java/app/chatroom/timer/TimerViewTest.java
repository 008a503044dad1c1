package app.chatroom.timer;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat rooms job "party timer": a timer shown again in its parent stays there once. */
@RunWith(RobolectricTestRunner.class)
public class TimerViewTest extends AppTestSupport {

    @Test
    public void showingAgainKeepsOneTimerView() {
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        TimerView timer = new TimerView().setDuration(10);
        timer.show(parent);
        timer.show(parent);
        TimerView.handler.removeCallbacksAndMessages(null);
        assertEquals(1, parent.getChildCount());
        assertEquals(timer.rootView, parent.getChildAt(0));
    }
}
