/*
 * Handles the answer to a share request. It clears the presenter's sharing flag and the loading
 * indicator, then calls onShareSuccess only for Boolean.TRUE; any other result, including null or
 * false, goes to onShareFailure with a message.
 */
package app.chatroom.share;

import app.chatroom.entry.StringResources;
import app.util3.AppUtils;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class ShareResultCallback implements BooleanCallback {
    public final ChatRoomSharePresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatRoomSharePresenter sharePresenter = this.presenter;
        Boolean bool = (Boolean) result;
        sharePresenter.sharing = false;
        sharePresenter.getMvpView().dismissLoading();
        // Boolean.TRUE.equals treats a null result as failure instead of throwing while unboxing.
        if (Boolean.TRUE.equals(bool)) {
            sharePresenter.getMvpView().onShareSuccess();
            return;
        }
        // Uses the error's reason when there is one, else the generic network error string, so a
        // false result with no error still shows a message.
        String message = error == null ? null : error.reason;
        if (message == null) {
            int i = StringResources.res_network_err;
            message = AppUtils.getAppString(i);
        }
        sharePresenter.getMvpView().onShareFailure(message);
    }

    public ShareResultCallback(ChatRoomSharePresenter chatRoomSharePresenter) {
        this.presenter = chatRoomSharePresenter;
    }
}
