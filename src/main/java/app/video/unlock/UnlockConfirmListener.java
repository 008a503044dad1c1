/*
 * Handles confirm in the unlock dialog by logging a click event, then asking the activity's
 * presenter to unlock using the message id, message type and friend id.
 */
package app.video.unlock;

import android.view.View;

import app.common.util.CommonUtils;
import app.recharge.dialog.UnlockDialog;

import com.video.live.ui.video.UnlockPreviewActivity;

public final class UnlockConfirmListener implements UnlockDialog.OnUnlockClickListener {
    public final UnlockPreviewActivity activity;

    public UnlockConfirmListener(UnlockPreviewActivity unlockPreviewActivity) {
        this.activity = unlockPreviewActivity;
    }

    @Override // app.recharge.dialog.UnlockDialog.OnUnlockClickListener
    public final void onClick(View view) {
        UnlockPreviewActivity unlockPreviewActivity = this.activity;
        // The click is logged before the request starts, so it is recorded whatever the request's
        // outcome.
        CommonUtils.sendBundleEventF("friend_id", unlockPreviewActivity.mFriendId, "msg_id", unlockPreviewActivity.mMsgId, "click_unlock_preview_video_dialog_ok");
        UnlockPreviewActivity unlockPreviewActivity2 = this.activity;
        unlockPreviewActivity2.presenter.requestUnlock(unlockPreviewActivity2.mMsgId, unlockPreviewActivity2.mMsgType, unlockPreviewActivity2.mFriendId);
    }
}
