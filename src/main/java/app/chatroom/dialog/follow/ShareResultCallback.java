package app.chatroom.dialog.follow;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.l1.dialog.BaseDialog;

public final class ShareResultCallback implements Callback<Boolean> {
    public final FollowUserDialog dialog;

    public ShareResultCallback(FollowUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(RequestError requestError, Boolean isSucceed) {
        BaseDialog dialog = this.dialog;
        // Only success closes the dialog. On failure or a null result it stays open.
        if (isSucceed != null && isSucceed) {
            dialog.dismiss();
        }
    }
}
