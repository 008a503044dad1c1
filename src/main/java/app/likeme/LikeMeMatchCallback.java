/*
 * Reports a match to the presenter's view only when the request succeeded and the returned holder
 * has a user.
 */
package app.likeme;

import app.model2.UserHolder;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LikeMeMatchCallback implements Callback {
    public final LikedMePagingPresenter presenter;

    public LikeMeMatchCallback(LikedMePagingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UserHolder holder = (UserHolder) data;
        // On any failure the view gets no call at all.
        if (requestError == null && holder != null && holder.hasUser()) {
            this.presenter.getView().onMatchSuccess(holder.user);
        }
    }
}
