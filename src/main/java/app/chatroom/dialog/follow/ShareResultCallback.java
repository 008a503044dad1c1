/*
 * Closes the FollowUserDialog when a follow request succeeds. On a failure or a null result the
 * dialog stays open, and its follow button can be pressed again.
 */
package app.chatroom.dialog.follow;

import d.a.l1.dialog.BaseDialog3;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ShareResultCallback implements Callback<Boolean> {
    public final FollowUserDialog dialog;

    public ShareResultCallback(FollowUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(RequestError requestError, Boolean isSucceed) {
        BaseDialog3 dialog = this.dialog;
        if (isSucceed != null && isSucceed) {
            dialog.dismiss();
        }
    }
}
