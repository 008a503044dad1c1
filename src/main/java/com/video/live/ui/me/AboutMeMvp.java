/*
 * Declares a loading-capable view's profile callbacks: own profile fetched, another user's profile
 * fetched, or a failure with a code and message.
 */
package com.video.live.ui.me;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import kotlin.Unit;

public interface AboutMeMvp extends LoadingMvpView {
    Unit onFetchMineProfileSuccess();

    Unit onFetchUserProfileFailure(int errorCode, String errorMessage);

    Unit onFetchUserProfileSuccess(User user);
}
