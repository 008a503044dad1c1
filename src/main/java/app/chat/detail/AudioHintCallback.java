/*
 * Permission result listener that shows a toast after the record-audio request: the hold-and-speak
 * hint when allowed, the audio permission tips when refused.
 */
package app.chat.detail;

import android.app.Activity;

import com.video.mini.R;

import d.a.l1.permission.PermissionResultListener;
import app.util2.ToastUtils;

public class AudioHintCallback implements PermissionResultListener {

    public final Activity activity;

    /**
     * The checker argument is not stored; only the activity is kept, as the toast context.
     */
    public AudioHintCallback(AudioPermissionChecker checker, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allowed) {
        if (allowed) {
            ToastUtils.showShort(this.activity, R.string.hold_and_speak);
        } else {
            ToastUtils.showShort(this.activity, R.string.permission_audio_record_tips);
        }
    }
}
