/*
 * Reports a record-audio permission result as a short toast on the given activity.
 */
package app.chat.contacts.setup;

import android.app.Activity;

import app.resource.string.StringResources;
import app.util2.ToastUtils;
import d.a.l1.permission.PermissionResultListener;

public class RecordAudioPermissionListener implements PermissionResultListener{
  public final Activity activity;
  public RecordAudioPermissionListener(RecordAudioChecker checker, Activity activity){
    this.activity = activity;
  }

  @Override
  public void onResult(boolean permitted) {
    // A grant shows the hold-to-record hint, and a denial repeats the permission explanation.
    int resId = permitted? StringResources.hold_and_start_record :StringResources.permission_audio_record_tips;
    ToastUtils.showShort(activity, resId);
  }
}
