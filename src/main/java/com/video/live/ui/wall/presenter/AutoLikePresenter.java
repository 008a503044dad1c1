/*
 * Sends a like for a user through UserActionRepository, showing the attached view's loading state
 * first when there is one. The result goes to an AutoLikeCompleteListener built from this
 * presenter and the user. The view interface adds success and failure callbacks to the loading
 * view.
 */
package com.video.live.ui.wall.presenter;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.live.network.UserActionRepository;
import d.y.a.h.wall.presenter.AutoLikeCompleteListener;

public class AutoLikePresenter extends SafePresenter<AutoLikePresenter.AutoLikeMvpView> {
    public UserActionRepository likeService = new UserActionRepository();

    public interface AutoLikeMvpView extends LoadingMvpView {
        void onAutoLikeSuccess(User user);

        void onAutoLikeFailure(String errMsg);
    }

    public void autoLike(User user, String nextAction, String entranceName) {
        // The chat screen likes without a view of its own: then no loading is shown.
        if (isViewAttached()) {
            getView().showLoading();
        }
        likeService.likeUser(user.id, entranceName, new AutoLikeCompleteListener(this, user), nextAction);
    }
}
