package com.brivotec.user.ui.profile;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

/**
 * View of a user profile page: ProfilePresenter shows loading while it fetches the user and hands
 * the fetched profile to onFetchUserProfile.
 */
public interface ProfileMvpView extends LoadingMvpView {

    void onFetchUserProfile(User user);
}
