/*
 * Handles the reply to an unblock request. An error-free, non-null Boolean result shows a success
 * toast and marks the user unblocked locally; anything else shows a failure toast. Unlike
 * BlockCallback, no view is notified.
 */
package d.a.o1.a.y.relation;

import com.brivotec.user.domain.User;

import app.user.UserExtensionsKt;
import app.chat2.StringIds;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;

public final class UnblockCallback implements Callback {
    public final BlockPresenter presenter;
    public final User user;

    public UnblockCallback(BlockPresenter blockPresenter, User user2) {
        this.presenter = blockPresenter;
        this.user = user2;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        BlockPresenter blockPresenter = this.presenter;
        User user = this.user;
        Boolean bool = (Boolean) data;
        if (requestError == null && bool != null) {
            ToastUtils.showShort(blockPresenter.getContext(), StringIds.operation_successful);
            UserExtensionsKt.setBlocked(user, false);
            return;
        }
        ToastUtils.showShort(blockPresenter.getContext(), StringIds.unblock_failed);
    }
}
