/*
 * Handles an image-upload result for the create-room presenter: it hides loading, then passes the
 * upload's url to the view or reports failure.
 */
package app.chat.room.presenter;

import app.upload.UploadResult;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UpdateImageCallback implements Callback {
    public final CreateChatRoomPresenter presenter;

    public UpdateImageCallback(CreateChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError e, Object r) {
        UploadResult upload = (UploadResult) r;
        this.presenter.getView().dimissLoading();
        // A null result with no error also fails, and then the failure path gets a null error.
        if (e == null && upload != null) {
            this.presenter.getView().onUpdateImageSuccess(upload.url);
        } else {
            this.presenter.getView().onUpdateImageFailed(e);
        }
    }
}
