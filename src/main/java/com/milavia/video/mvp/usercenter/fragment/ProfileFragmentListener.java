/*
 * Adapts RegisterView callbacks onto a ProfileFragmentDelegate. showError and hideLoading go to
 * the delegate's onPause and onStop hooks, and showProfile opens the profile editor.
 */
package com.milavia.video.mvp.usercenter.fragment;

import com.milavia.video.mvp.usercenter.edit.EditProfileActivity;
import com.syvano.Profile;
import com.syvano.gallery.model.UploadState;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterView;

public class ProfileFragmentListener implements RegisterView {
    private ProfileFragmentDelegate delegate;

    public ProfileFragmentListener(ProfileFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void showRegisterFailed() {

    }

    @Override
    public void showError() {
        delegate.onPause();
    }

    @Override
    public void showProfile(Profile user) {
        // Stops when there is no delegate or its fragment has no activity to start the editor
        // from.
        if (delegate == null || delegate.getActivitySafe() == null) return;
        delegate.fragment.onEventMainThread(new UploadState());
        // The editor opens as a first edit, with skip shown, unless the stored current profile is
        // marked hidden.
        if (!UserProfilePref.getInstance().getCurrentProfile().hidden) {
            EditProfileActivity.start(delegate.getActivitySafe(), true);
        }
    }

    @Override
    public void hideLoading() {
        delegate.onStop();
    }
}
