package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity;

import app.common.ui.InputDialogProvider.InputCallback;

public final class TagFieldBinder implements InputCallback {

    public final EditProfileOptimizeActivity activity;

    public TagFieldBinder(EditProfileOptimizeActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entered text straight into the weight label (the activity opens it from the weight row).
     */
    @Override
    public final void onInput(String input) {
        EditProfileOptimizeActivity activity = this.activity;
        activity.getBinding().tvTag.setText(input);
    }
}
