/*
 * Reports the outcome of binding an uploaded item to the presenter's view, passing the bound item
 * to the success callback only when the result is true.
 */
package app.video.upload;

import com.video.live.ui.me.video.UserVideoPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.ui.media.UploadResult;

public final class BindResultCallback implements Callback {

    public final UserVideoPresenter presenter;
    public final UploadResult videoItem;

    public BindResultCallback(UserVideoPresenter presenter, UploadResult item) {
        this.presenter = presenter;
        this.videoItem = item;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        // The error argument is not read: a null result and a false result both go to the failure
        // branch.
        Boolean success = (Boolean) data;
        if (success != null && success) {
            presenter.getView().onBindResultSuccess(videoItem);
        } else {
            presenter.getView().onBindResultFailure();
        }
    }
}
