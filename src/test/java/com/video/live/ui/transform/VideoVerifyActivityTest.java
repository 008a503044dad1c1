package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.test.core.app.ApplicationProvider;
import com.video.live.ui.record.SysRecordFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Host application, record step: the screen the WhatsApp number leads to shows its prompt, its record area starts
 * the system recorder, and the recorded clip goes on to the upload step with the number.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoVerifyActivityTest extends AppTestSupport {

    @Test
    public void recordAreaStartsTheRecorderAndTheClipGoesToUploadWithTheNumber() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(SysRecordFragment.PERMISSIONS);
        Intent intent = new Intent(app, VideoVerifyActivity.class).putExtra("mWhatsAppNum", "+91 98765");
        VideoVerifyActivity screen = Robolectric.buildActivity(VideoVerifyActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.become_pt_worker_prompt_text), screen.binding.titleText.getText().toString());

        screen.binding.frameContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // the recorder's listener hears of an accepted clip
        screen.recordFragment.listener.onRecordCompleted(Uri.parse("content://media/video/7"), "/sdcard/v7.mp4");
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadVerifyVideoActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("+91 98765", upload.getStringExtra("mWhatsApp"));
        assertEquals("/sdcard/v7.mp4", upload.getStringExtra("mVideoPath"));
    }
}
