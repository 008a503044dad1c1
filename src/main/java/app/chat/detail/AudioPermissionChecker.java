/*
 * Record-permission check for the audio recorder. It returns true only when RECORD_AUDIO is
 * already held. Otherwise it starts a permission request whose result goes to AudioHintCallback,
 * and it returns false.
 */
package app.chat.detail;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.video.mini.R;

import app.parser.AppUtils;
import d.a.l1.permission.PermissionRequester;
import app.audio.recorder.ui.permission.RecordPermissionCheck;

public class AudioPermissionChecker implements RecordPermissionCheck {
    public final BaseAppCompatActivity activity;

    public AudioPermissionChecker(@NonNull BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean check() {
        BaseAppCompatActivity currentActivity = activity;
        // Runtime guard; the @NonNull annotation on the constructor is not enforced by the
        // language.
        if (currentActivity == null) {
            return false;
        }

        if (!AppUtils.hasPermission(currentActivity, Manifest.permission.RECORD_AUDIO)) {
            PermissionRequester.forRecordAudio(currentActivity.getString(R.string.permission_audio_record_tips))
                    .requestPermissions(currentActivity, new AudioHintCallback(this, currentActivity));

            // The outcome of the request is handled later by AudioHintCallback, which only shows a
            // toast, so this call reports false and recording has to be started again by the user.
            return false;
        }

        return true;
    }
}
