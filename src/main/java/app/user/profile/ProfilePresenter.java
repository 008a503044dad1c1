/*
 * Presenter for the profile view that uses a UserService as its repository; construction throws
 * NullPointerException unless LoginManager.instance is set.
 */
package app.user.profile;

import com.brivotec.user.ui.profile.ProfileMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserService;
import app.login.LoginManager;
import app.user.login.RepositoryProvider;
import app.user.repository.UserRepository;

import java.util.Objects;

public class ProfilePresenter extends SafePresenter<ProfileMvpView> {

    public UserRepository repository;

    public ProfilePresenter() {
        Objects.requireNonNull(LoginManager.instance);
        this.repository = new UserService();
    }
}
