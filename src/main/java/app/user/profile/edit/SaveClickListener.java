/*
 * Click listener that calls the edit profile activity's pickAvatar, opening the avatar picker
 * whatever view was clicked.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class SaveClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public SaveClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickAvatar();
    }
}
