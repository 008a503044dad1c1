/*
 * Click listener that moves focus to the activity's nameEdit field and shows the keyboard for it
 * through focusAndShowKeyboard.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class FirstFieldClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public FirstFieldClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.focusAndShowKeyboard(activity.nameEdit);
    }
}
