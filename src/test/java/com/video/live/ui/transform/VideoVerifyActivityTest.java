package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());

        // the recorder answers with an 8 s clip, which the media store knows by its file
        Robolectric.setupContentProvider(RecordedClips.class, "media");
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/7")));
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadVerifyVideoActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("+91 98765", upload.getStringExtra("mWhatsApp"));
        assertEquals("/sdcard/v7.mp4", upload.getStringExtra("mVideoPath"));
    }

    /** The media store as the system recorder leaves it: the recorded clip's length (ms) and file. */
    public static class RecordedClips extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor clip = new MatrixCursor(new String[]{"duration", "_data"});
            clip.addRow(new Object[]{8000L, "/sdcard/v7.mp4"});
            return clip;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
