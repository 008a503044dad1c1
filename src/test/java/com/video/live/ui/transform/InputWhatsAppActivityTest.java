package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Host application, step 1: the WhatsApp number typed in goes on to VideoVerifyActivity; blank input stays. */
@RunWith(RobolectricTestRunner.class)
public class InputWhatsAppActivityTest extends AppTestSupport {

    @Test
    public void numberGoesToVideoVerifyAndBlankInputIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<InputWhatsAppActivity> scenario = ActivityScenario.launch(
                new Intent(app, InputWhatsAppActivity.class))) {
            scenario.onActivity(activity -> {
                EditText edit = activity.findViewById(R.id.input_whats_app_edit);
                TextView next = activity.findViewById(R.id.input_whats_app_next);
                edit.setText("   ");
                assertFalse(next.isEnabled());
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertNull(shadowOf(app).getNextStartedActivity());
                TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
                assertEquals(app.getString(R.string.input_whats_app_hint), toast.getText().toString());
                assertFalse(activity.isFinishing());
            });
            Thread.sleep(600); // the next button drops a second click within 500 ms (wall clock)
            scenario.onActivity(activity -> {
                EditText edit = activity.findViewById(R.id.input_whats_app_edit);
                TextView next = activity.findViewById(R.id.input_whats_app_next);
                edit.setText(" +91 98765 ");
                assertTrue(next.isEnabled());
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(app).getNextStartedActivity();
                assertEquals(VideoVerifyActivity.class.getName(), started.getComponent().getClassName());
                assertEquals("+91 98765", started.getStringExtra("mWhatsAppNum"));
                assertTrue(activity.isFinishing());
            });
        }
    }
}
