/*
 * Records a short video with the system camera app, once camera and storage permissions are
 * granted. The size and length limits come from fragment arguments and fall back to 100 MB and 15
 * seconds. On a result, MediaStore is queried for the clip's duration and file path. Clips under
 * 5000 ms, or with no readable duration, bring up a toast. Otherwise the Uri and path go to the
 * listener.
 */
package com.video.live.ui.record;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.video.mini.R;

import app.ui.record.RecordCompletedListener;
import app.ui.permission.CameraPermissionRequester;
import d.a.l1.permission.PermissionRequester;

public class SysRecordFragment extends Fragment {
    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes, which fits in an int.
     */
    public int maxSize = 100 * 1024 * 1024;
    /**
     * In seconds, the unit EXTRA_DURATION_LIMIT expects.
     */
    public int maxDuration = 15;
    public RecordCompletedListener listener;
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public void requestPermissions() {
        PermissionRequester requester = new CameraPermissionRequester(PERMISSIONS);
        requester.ignoreSaved = true;
        // The callback may run after the fragment is detached, and startActivityForResult would
        // then throw; hence the isAdded check.
        requester.requestPermissions(this.getContext(), passed -> {
            // Once allowed, the system recorder films a clip of at most maxDuration seconds and
            // maxSize bytes; onActivityResult (request 100) checks it.
            if (passed && isAdded()) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration);
                // EXTRA_SIZE_LIMIT is read as a long, so the int is widened before it is put in
                // the intent.
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) maxSize);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled recording or another request code is ignored.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            if (uri != null && this.getContext() != null) {
                Pair<Long, String> pair = null;
                // The MediaStore duration column is in milliseconds, and _data holds the file
                // path.
                Cursor cursor = this.getContext().getContentResolver().query(uri, (new String[]{"duration", "_data"}), null, null, null);
                if (cursor != null) {
                    // getColumnIndex returns -1 for a missing column, so both are checked before
                    // reading.
                    if (cursor.moveToFirst() && cursor.getColumnIndex("duration") >= 0 && cursor.getColumnIndex("_data") >= 0) {
                        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                        String picPath = cursor.getString(cursor.getColumnIndex("_data"));
                        pair = new Pair<>(duration, picPath);
                    }
                    cursor.close();
                }

                // If the cursor is null, empty or lacks a column, pair stays null and the clip is
                // rejected as too short.
                // 5000 ms is 5 seconds.
                if (pair == null || (long) (pair.first) < 5000) {
                    app.util3.AppUtils.showToast(R.string.become_pt_worker_video_min_duration);
                    return;
                }

                // With no listener set, an accepted clip is dropped without notice.
                if (listener != null) {
                    listener.onRecordCompleted(uri, pair.second);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing keys keep the same defaults as the field initializers.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.maxSize = bundle.getInt("video_size", 100 * 1024 * 1024);
            this.maxDuration = bundle.getInt("max_duration", 15);
            bundle.getInt("min_duration", 5000);
        }
    }
}
