/*
 * Adds save success and failure callbacks to the profile view contract.
 */
package com.milavia.video.mvp.usercenter.edit;

import com.milavia.video.mvp.usercenter.profile.ProfileView;

public interface EditProfileView extends ProfileView {
    void onSaveSuccess();

    void onSaveFailed();
}
