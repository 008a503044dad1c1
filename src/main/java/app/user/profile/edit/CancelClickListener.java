/*
 * Click listener that opens the avatar picker through the edit profile activity's pickAvatar,
 * whatever view was clicked.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class CancelClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public CancelClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickAvatar();
    }
}
