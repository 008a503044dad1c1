/*
 * Handles the result of saving an uploaded avatar to the profile; it keeps the earlier
 * UploadResult so the view receives that result's thumb and url on success.
 */
package app.user.profile.edit;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.upload.UploadResult;
import app.user.repository.UserCallback;

public class AvatarUploadCallback implements UserCallback {

    public final UserProfilePresenter presenter;
    public final UploadResult uploadResult;

    public AvatarUploadCallback(UserProfilePresenter presenter, UploadResult uploadResult) {
        this.presenter = presenter;
        this.uploadResult = uploadResult;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        User user = (User) data;
        if (!presenter.isViewAttached()) {
            return;
        }
        if (presenter.getView() == null) {
            return;
        }

        // A null user or an empty id counts as failure whatever the error is, and the error itself
        // is not passed to the view.
        if (user == null || TextUtils.isEmpty(user.id)) {
            presenter.getView().onUpdateAvatarFailed();
            return;
        }
        presenter.getView().onUpdateAvatarSuccess(uploadResult.thumb, uploadResult.url);
    }
}
