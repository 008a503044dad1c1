/*
 * Presenter for the edit profile screen that saves profile changes and replaces the avatar. A
 * profile save sends the user through the repository's signInWithBundle with the shared
 * UserSession. An avatar change has two steps: the file is uploaded through the login handler's
 * uploader, then the returned thumb, url and id are submitted for the session's current user, and
 * AvatarUploadCallback reports the outcome.
 */
package app.user.profile.edit;

import android.net.Uri;
import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.mvpview.EditUserMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserService;
import app.login.LoginManager;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.profile.data.Position;
import app.upload.UploadParams;
import app.upload.UploadResult;
import app.upload.Uploader;
import app.user.UserSession;
import app.user.login.RepositoryProvider;
import app.user.repository.UserCallback;
import app.user.repository.UserRepository;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public class UserProfilePresenter extends SafePresenter<EditUserMvpView> {

    public final UserRepository repository;

    public UserProfilePresenter() {
        // uploadAvatar later casts LoginManager.instance.loginHandler to RepositoryProvider, so
        // that handler must implement it.
        Objects.requireNonNull(LoginManager.instance);
        this.repository = new UserService();
    }

    public void updateProfile(User user) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
        this.repository.signInWithBundle(
                user, null,
                UserSession.INSTANCE,
                new UserCallback() {
                    @Override
                    public void onComplete(RequestError error, Object result) {
                        User user = (User) result;
                        if (!isViewAttached()) {
                            return;
                        }
                        // Success needs a non-null user with an id and also posts Position(1) on
                        // the default EventBus.
                        if (user != null && user.hasId()) {
                            getView().onUpdateUserProfileSuccess();
                            EventBus.getDefault().post(new Position(1));
                        } else {
                            getView().onUpdateUserProfileFailed(error);
                        }
                    }
                }
        );
    }

    public void uploadAvatar(Uri uri) {
        // The upload still runs without a view; only the loading indicator is skipped.
        if (getView() != null) {
            getView().showLoading();
        }

        Uploader uploader = ((RepositoryProvider) LoginManager.instance.loginHandler).createRepository();

        UploadParams uploadParams = new UploadParams();
        uploadParams.type = "avatar";
        // The File is built from uri.getPath() as is and is passed alongside the Uri itself.
        uploadParams.file = new File(uri.getPath());
        uploadParams.uri = uri;

        uploader.upload(
                uploadParams,
                new Callback() {
                    @Override
                    public void onComplete(RequestError error, Object data) {
                        UploadResult result = (UploadResult) data;
                        if (!isViewAttached()) {
                            return;
                        }
                        if (getView() == null) {
                            return;
                        }
                        // An upload without an id counts as failed and stops before any profile
                        // change.
                        if (result == null || TextUtils.isEmpty(result.id)) {
                            getView().onUpdateAvatarFailed();
                            return;
                        }
                        // The current user is read when the callback runs, not when the upload
                        // started.
                        String userId = UserSession.INSTANCE.getCurrentUser().id;
                        repository.submitProfile(userId, result.thumb, result.url, result.id, new AvatarUploadCallback(UserProfilePresenter.this, result));
                    }
                },
                null
        );
    }
}
