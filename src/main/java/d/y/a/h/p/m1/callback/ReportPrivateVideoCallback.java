/*
 * Passes the response to a request reporting an uploaded private video to the view's success or
 * failure method, along with the upload result. Success needs no request error and a non-null
 * Boolean true result. Any other outcome, including a null result, goes to failure.
 */
package d.y.a.h.p.m1.callback;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.ui.media.UploadResult;

import java.util.Objects;

public final class ReportPrivateVideoCallback implements Callback
{
    public final PrivateVideoPresenter presenter;
    public final UploadResult result;

    @Override
    public final void onComplete(final RequestError requestError, final Object o) {
        final PrivateVideoPresenter presenter = this.presenter;
        final UploadResult result = this.result;
        // The cast throws ClassCastException when the response object is not a Boolean.
        final Boolean success = (Boolean)o;
        Objects.requireNonNull(presenter);
        if (requestError != null || success == null || !success) {
            presenter.getView().onReportPrivateVideoFailure(result);
            return;
        }
        presenter.getView().onReportPrivateVideoSuccess(result);
    }

    // CONSTRUCTORS

    public ReportPrivateVideoCallback(final PrivateVideoPresenter presenter, final UploadResult result) {
        this.presenter = presenter;
        this.result = result;
    }
}
