/*
 * Turns the Boolean answer of a verify-video submit into onSubmitSuccess or onSubmitFailure on the
 * presenter's view. On failure it passes back the UploadResult given at construction.
 */
package app.transform.verify;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.upload.UploadResult;

import java.util.Objects;

public final class SubmitVerifyCallback implements BooleanCallback {
    public final SubmitVerifyVideoPresenter presenter;
    /**
     * Handed unchanged to onSubmitFailure, so the view gets the same object this callback was
     * built with.
     */
    public final UploadResult submitRequest;

    public SubmitVerifyCallback(SubmitVerifyVideoPresenter submitVerifyVideoPresenter, UploadResult uploadResult) {
        this.presenter = submitVerifyVideoPresenter;
        this.submitRequest = uploadResult;
    }

    @Override // app.user.repository.BooleanCallback
    public final void onComplete(RequestError requestError, Object data) {
        SubmitVerifyVideoPresenter submitVerifyVideoPresenter = this.presenter;
        UploadResult uploadResult = this.submitRequest;
        Boolean bool = (Boolean) data;
        Objects.requireNonNull(submitVerifyVideoPresenter);
        // Null and false both count as failure, and only true reports success. The cast throws if
        // data is not a Boolean.
        if (bool == null || !bool.booleanValue()) {
            submitVerifyVideoPresenter.getView().onSubmitFailure(uploadResult);
        } else {
            submitVerifyVideoPresenter.getView().onSubmitSuccess();
        }
    }
}
