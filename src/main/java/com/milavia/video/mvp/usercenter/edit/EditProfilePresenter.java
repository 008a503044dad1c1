/*
 * Saves an edited profile through UserApi and hands avatar upload to an inner ProfilePresenter
 * bound to the same view, so that presenter's callbacks also reach the edit screen. attach and
 * detach are forwarded to the inner presenter, which keeps both in step.
 */
package com.milavia.video.mvp.usercenter.edit;

import android.content.Context;
import android.net.Uri;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.usercenter.profile.ProfilePresenter;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Profile;
import com.syvano.gallery.model.UserPosition;
import com.syvano.remote.UserApi;

import de.greenrobot.event.EventBus;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {
    private final UserApi profileRepository;
    private ProfilePresenter profilePresenter = new ProfilePresenter();

    public EditProfilePresenter() {
        this.profileRepository = new UserApi();
    }

    @Override
    public void detach() {
        super.detach();
        profilePresenter.detach();
    }

    @Override
    public void attach(Context context, EditProfileView view) {
        super.attach(context, view);
        profilePresenter.attach(context, view);
    }

    public void uploadAvatar(Uri uri) {
        profilePresenter.uploadAvatar(uri);
    }

    public void saveProfile(Profile profile) {
        // Nothing happens unless a view is attached; the view's showError then opens its progress
        // dialog for the request.
        if (!isReady()) return;
        getView().showError();
        profileRepository.updateUserInfo(profile, new ResultCallback<Profile>() {
            @Override
            public void onResult(ApiError error, Profile profile) {
                // Readiness is checked again because the view may have detached while the request
                // ran.
                if (!isReady()) return;

                // Success needs a non-null profile whose isValid() holds; any other result, a null
                // profile included, reports failure. UserPosition(2) is posted only on success.
                if (profile != null && profile.isValid()) {
                    getView().onSaveSuccess();
                    EventBus.getDefault().post(new UserPosition(2));
                } else {
                    getView().onSaveFailed();
                }
            }
        });
    }
}
