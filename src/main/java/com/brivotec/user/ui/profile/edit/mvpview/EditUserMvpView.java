/*
 * View callbacks for avatar upload results, profile update results and logout, added on top of
 * those in ProfileMvpView.
 */
package com.brivotec.user.ui.profile.edit.mvpview;

import com.brivotec.user.ui.profile.ProfileMvpView;

import d.a.error.RequestError;

public interface EditUserMvpView extends ProfileMvpView {

    void onUpdateAvatarSuccess(String dlink, String slink);

    void onUpdateAvatarFailed();

    void onLogOut();

    void onUpdateUserProfileSuccess();

    void onUpdateUserProfileFailed(RequestError error);
}
