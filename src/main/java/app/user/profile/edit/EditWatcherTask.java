/*
 * Runnable that attaches the activity's shared text watcher to its four edit fields and a change
 * listener to eighteenPlusSwitch, so later edits mark the profile changed; each run adds them
 * again.
 */
package app.user.profile.edit;

import android.widget.CompoundButton;

import com.brivotec.user.ui.profile.edit.EditProfileActivity;

/**
 * 修改结果观察
 */
public class EditWatcherTask implements Runnable {

    public final EditProfileActivity activity;

    public EditWatcherTask(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nameEdit.addTextChangedListener(activity.textWatcher);
        activity.descEdit.addTextChangedListener(activity.textWatcher);
        activity.phoneEdit.addTextChangedListener(activity.textWatcher);
        activity.addressEdit.addTextChangedListener(activity.textWatcher);
        activity.eighteenPlusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before the save button refresh, so the refresh sees the change.
                activity.profileChanged = true;
                activity.updateSaveButtonState();
            }
        });
    }
}
