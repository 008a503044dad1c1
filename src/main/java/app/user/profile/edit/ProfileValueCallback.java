/*
 * ValueCallback that stores the chosen date as the activity's birthday, shows it in birthdayText,
 * then refreshes the save button to reflect the change.
 */
package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class ProfileValueCallback implements ValueCallback {

    public final EditProfileActivity activity;

    public ProfileValueCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String date) {
        activity.birthday = date;
        activity.birthdayText.setText(date);
        activity.updateSaveButtonState();
    }
}
