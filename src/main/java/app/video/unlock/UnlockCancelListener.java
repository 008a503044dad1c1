/*
 * Closes the unlock preview when its unlock dialog is cancelled and logs a close event with
 * friend_id and msg_id.
 */
package app.video.unlock;

import android.content.DialogInterface;

import app.common.util.CommonUtils;

import com.video.live.ui.video.UnlockPreviewActivity;

public final class UnlockCancelListener implements DialogInterface.OnCancelListener {
    public final UnlockPreviewActivity activity;

    public UnlockCancelListener(UnlockPreviewActivity unlockPreviewActivity) {
        this.activity = unlockPreviewActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        UnlockPreviewActivity unlockPreviewActivity = this.activity;
        // The activity is finished before the event is sent, and the event reads its fields after
        // finish.
        unlockPreviewActivity.finish();
        CommonUtils.sendBundleEventF("friend_id", unlockPreviewActivity.mFriendId, "msg_id", unlockPreviewActivity.mMsgId, "close_unlock_preview_video_dialog");
    }
}
