/*
 * Turns the result of a delete request for one media item into a success or failure call on the
 * presenter's view. The request counts as successful only when there is no error and the result
 * object is Boolean true. A null or false result is reported as a failure.
 */
package d.y.a.h.p.m1.callback;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.model2.MediaItem2;

import java.util.Objects;

public final class DeletePrivateVideoCallback implements Callback
{
    public final PrivateVideoPresenter presenter;
    public final MediaItem2 item;

    @Override
    public final void onComplete(final RequestError requestError, final Object o) {
        final PrivateVideoPresenter presenter = this.presenter;
        final MediaItem2 item = this.item;
        // The cast throws ClassCastException if the result is not a Boolean.
        final Boolean success = (Boolean)o;
        Objects.requireNonNull(presenter);
        if (requestError != null || success == null || !success) {
            presenter.getView().onDeleteFailure(item);
            return;
        }
        presenter.getView().onDeleteSuccess(item);
    }

    // CONSTRUCTORS

    public DeletePrivateVideoCallback(final PrivateVideoPresenter presenter, final MediaItem2 item) {
        this.presenter = presenter;
        this.item = item;
    }
}
