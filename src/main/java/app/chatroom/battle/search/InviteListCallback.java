/*
 * Request callback that hands a loaded invite list to the presenter's view. On an error or a null
 * result it does nothing, so the view is not told.
 */
package app.chatroom.battle.search;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class InviteListCallback<T> implements Callback {
    public final InvitePresenter presenter;

    @Override
    public void onComplete(RequestError requestError, Object result) {
        List list = (List) result;
        if (requestError == null && (list != null)) {
            this.presenter.getView().fetchNormalInviteListSuccess(list);
        }
    }

    public InviteListCallback(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }
}
