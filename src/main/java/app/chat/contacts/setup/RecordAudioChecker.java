/*
 * Checks the record-audio permission. It returns true when the permission is already granted;
 * otherwise it starts a request with an explanatory message and returns false, and the outcome
 * arrives later through RecordAudioPermissionListener.
 */
package app.chat.contacts.setup;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.audio.recorder.ui.permission.RecordPermissionCheck;
import app.parser.AppUtils;
import app.resource.string.StringResources;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import d.a.l1.permission.PermissionRequester;

public class RecordAudioChecker implements RecordPermissionCheck {
  public final BaseAppCompatActivity activity;

  public RecordAudioChecker(@NonNull BaseAppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean check() {
    // Returns false without asking when no activity is held.
    if (activity == null) {
      return false;
    }

    if (AppUtils.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
      return true;
    }

    Activity activity = this.activity;
    PermissionRequester.forRecordAudio(
        activity.getString(StringResources.permission_audio_record_tips))
        .requestPermissions(activity, new RecordAudioPermissionListener(this, activity));
    // False here means the request is pending, not denied; the result is reported later by the
    // listener's toast.
    return false;
  }
}
