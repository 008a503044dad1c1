/*
 * Presenter for the user-video screen that builds a LiveRoomGuardRepository at construction;
 * UserVideoMvp lists the loading, fetch-video and bind-upload callbacks that the view must handle.
 */
package com.video.live.ui.me.video;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.live.network.LiveRoomGuardRepository;
import app.ui.media.UploadResult;

public class UserVideoPresenter extends SafePresenter<UserVideoPresenter.UserVideoMvp> {

    public LiveRoomGuardRepository repository;

    public UserVideoPresenter() {
        this.repository = new LiveRoomGuardRepository();
    }

    public interface UserVideoMvp extends LoadingMvpView {
        void onFetchMyVideoFailure(int code, String msg);
        void onFetchMyVideoSuccess(String videoUrl, String coverUrl);

        void onBindResultFailure();
        void onBindResultSuccess(UploadResult result);
    }

}
