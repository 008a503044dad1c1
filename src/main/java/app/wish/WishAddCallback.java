/*
 * Receives the create-wish reply, reports success or failure to the presenter's view, hides
 * loading, and on error shows the error reason as a toast.
 */
package app.wish;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;

public final class WishAddCallback implements BooleanCallback {
    public final WishPresenter presenter;

    public WishAddCallback(WishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object resultObj) {
        Boolean result = (Boolean) resultObj;
        // A null or false result counts as failure, so the view always receives a plain boolean.
        presenter.getView().onAddWish(result != null && result);
        presenter.getView().dimissLoading();
        if (error != null) {
            ToastUtils.showToast(presenter.getContext(), error.reason, 1);
        }
    }
}
