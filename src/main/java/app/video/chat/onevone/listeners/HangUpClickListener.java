package app.video.chat.onevone.listeners;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.common.util.CommonUtils;
import app.video.chat.R;
import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class HangUpClickListener implements DialogInterface.OnClickListener {

    public final EmptyDialCallActivity activity;
    public final String message;

    public HangUpClickListener(EmptyDialCallActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void onClick(DialogInterface dialog, int which) {
        Log.d("VideoChatActivity", "1.debug: clickExitButton yes " + message);
        Log.d("VideoChatActivity", "2.debug: onHangUpBySelf " + message);
        // Set before branching, so both the report path and the direct exit see it.
        activity.hangUpBySelf = true;
        if (activity.isPowerUser) {
            // Not cancelable, so one of the two buttons must be chosen: yes reports the peer's gender
            // (the screen exits once the report succeeds), no logs the hangup and exits with the message.
            new AlertDialog.Builder(activity).setCancelable(false).setTitle(R.string.report_user_gender_hint)
                    .setPositiveButton(R.string.res_string_yes, new GenderReportClickListener(activity))
                    .setNegativeButton(R.string.res_string_no, new HangupConfirmListener(activity, message)).show();
        } else {
            // The event is sent before exit.
            CommonUtils.sendBundleBoolean("friend_id", activity.mFriend.id, "is_dial_in", activity.isDialIn, "hangup_in_video_call");
            activity.exit(message);
        }
    }
}
