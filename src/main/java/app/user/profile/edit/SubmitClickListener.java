/*
 * Click listener that triggers the edit profile activity's saveProfile on any click of the view it
 * is attached to.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class SubmitClickListener implements View.OnClickListener{

    public final EditProfileActivity activity;

    public SubmitClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveProfile();
    }
}
