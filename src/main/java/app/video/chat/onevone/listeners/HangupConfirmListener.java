/*
 * Confirm-button handler for hanging up. It logs "hangup_in_video_call" with the friend id and
 * dial direction, then exits the activity with the reason given at construction.
 */
package app.video.chat.onevone.listeners;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

import app.common.util.CommonUtils;

public final class HangupConfirmListener implements DialogInterface.OnClickListener {
    public final EmptyDialCallActivity activity;
    public final String reason;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EmptyDialCallActivity activity = this.activity;
        String reason = this.reason;
        // Logging reads activity.mFriend.id, so mFriend must be set here, and it runs before exit
        // starts tearing the screen down.
        CommonUtils.sendBundleBoolean("friend_id", activity.mFriend.id, "is_dial_in", activity.isDialIn, "hangup_in_video_call");
        activity.exit(reason);
    }

    public HangupConfirmListener(EmptyDialCallActivity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }
}
