package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity;

import app.common.ui.InputDialogProvider.InputCallback;

public final class NameFieldBinder implements InputCallback {

    public final EditProfileOptimizeActivity activity;

    public NameFieldBinder(EditProfileOptimizeActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entered text straight into the about-me label (the activity opens it from that row).
     */
    @Override
    public final void onInput(String input) {
        EditProfileOptimizeActivity activity = this.activity;
        activity.getBinding().tvName.setText(input);
    }
}
