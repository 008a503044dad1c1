package com.brivotec.user.ui.login;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

/**
 * View contract of LoginPresenter: it shows loading while the platform login is sent to the user
 * server, then reports the saved user or the failure's status code (-1 when there is none).
 */
public interface LoginView extends LoadingMvpView {

    void onLoginSuccess(User user);

    void onLoginFailed(int code);
}
