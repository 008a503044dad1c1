/*
 * Reacts to a permission result on the profile edit screen by starting location lookup through the
 * activity's location helper. It starts whether or not permission was granted, and skips a null
 * helper.
 */
package profile.edit;

import com.video.live.ui.me.edit.AlaskaEditProfileActivity;

import app.location.LocationHelper;
import d.a.l1.permission.PermissionResultListener;

public final class ProfileEditCallback implements PermissionResultListener {
    public final AlaskaEditProfileActivity activity;

    @Override
    public final void onResult(boolean granted) {
        LocationHelper locationHelper = this.activity.locationHelper;
        if (locationHelper != null) {
            locationHelper.startLocating(null);
        }
    }

    public ProfileEditCallback(AlaskaEditProfileActivity activity) {
        this.activity = activity;
    }
}
