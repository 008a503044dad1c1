/*
 * Passes the uploaded image's URL to the feedback view, but only when the upload reported no error
 * and the view is still attached.
 */
package app.feedback;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.upload.UploadResult;

public class ImageUploadCallback implements Callback<UploadResult> {
    public final FeedbackPresenter presenter;

    public ImageUploadCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, UploadResult result) {
        if (this.presenter.isViewAttached() && error == null) {
            // With no error, result is taken to be non-null and its url is read directly.
            this.presenter.getView().uploadImageDone(result.url);
        }
    }
}
