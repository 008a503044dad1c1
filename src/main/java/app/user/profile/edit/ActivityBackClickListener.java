/*
 * Click listener that forwards any click to the edit profile activity's onBackPressed, acting like
 * the system back action.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class ActivityBackClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public ActivityBackClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
