/*
 * ValueCallback that stores the selected value as the activity's birthday and shows that same
 * value in the tvBirthday label, keeping field and label in step.
 */
package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity;

public final class ActivityValueBinder implements ValueCallback {

    public final EditProfileOptimizeActivity activity;

    public ActivityValueBinder(EditProfileOptimizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(String val) {
        EditProfileOptimizeActivity activity = this.activity;
        activity.birthday = val;
        activity.getBinding().tvBirthday.setText(activity.birthday);
    }
}
