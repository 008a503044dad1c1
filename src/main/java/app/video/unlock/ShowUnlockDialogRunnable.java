/*
 * Pauses the preview and opens an unlock-confirm dialog priced at mPrice, with its confirm and
 * cancel listeners. Confirm goes to UnlockConfirmListener and cancel to UnlockCancelListener,
 * which finishes the activity. The dialog is kept on the activity's dialog field, and a show event
 * carrying friend_id and msg_id is logged.
 */
package app.video.unlock;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.recharge.dialog.UnlockDialog;

import com.video.live.ui.video.UnlockPreviewActivity;
import com.video.mini.R;

public final class ShowUnlockDialogRunnable implements Runnable {
    public final UnlockPreviewActivity activity;

    public ShowUnlockDialogRunnable(UnlockPreviewActivity unlockPreviewActivity) {
        this.activity = unlockPreviewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnlockPreviewActivity unlockPreviewActivity = this.activity;
        int initialState = UnlockPreviewActivity.INITIAL_STATE;
        // Paused first, so the video does not keep playing behind the dialog.
        unlockPreviewActivity.playerPresenter.pause();
        String confirmText = AppUtils.getAppContext().getString(R.string.confirm_unlock);
        String okText = AppUtils.getAppContext().getString(R.string.ok);
        UnlockDialog unlockDialog = new UnlockDialog(unlockPreviewActivity, unlockPreviewActivity.mPrice, confirmText, okText, "", "");
        // Stored on the activity before the listeners are set, and the cancel listener and show
        // call reach it through that field.
        unlockPreviewActivity.dialog = unlockDialog;
        unlockDialog.clickListener = new UnlockConfirmListener(unlockPreviewActivity);
        // With autoDismiss off, nothing in this flow closes the dialog on confirm, and
        // UnlockConfirmListener only logs and sends the request.
        unlockDialog.autoDismiss = false;
        unlockPreviewActivity.dialog.setOnCancelListener(new UnlockCancelListener(unlockPreviewActivity));
        AppUtils.showDialog(unlockPreviewActivity.dialog);
        CommonUtils.sendBundleEventF("friend_id", unlockPreviewActivity.mFriendId, "msg_id", unlockPreviewActivity.mMsgId, "show_unlock_preview_video_dialog");
    }
}
