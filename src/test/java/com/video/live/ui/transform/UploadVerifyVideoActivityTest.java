package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Host application, upload step: opened without the recorded video it says so and closes before any upload. */
@RunWith(RobolectricTestRunner.class)
public class UploadVerifyVideoActivityTest extends AppTestSupport {

    @Test
    public void missingVideoClosesTheUploadStep() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, UploadVerifyVideoActivity.class).putExtra("mWhatsApp", "+91 98765");
        UploadVerifyVideoActivity screen = Robolectric.buildActivity(UploadVerifyVideoActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+91 98765", screen.mWhatsApp);
        assertTrue(screen.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals("Illegal param", toast.getText().toString());
        assertNull(screen.binding);
    }
}
