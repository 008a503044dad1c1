package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity;

import app.common.ui.InputDialogProvider.InputCallback;

public final class MoodFieldBinder implements InputCallback {

    public final EditProfileOptimizeActivity activity;

    public MoodFieldBinder(EditProfileOptimizeActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entered text straight into the nick label (the activity opens it from the nick row).
     */
    @Override
    public final void onInput(String input) {
        EditProfileOptimizeActivity activity = this.activity;
        activity.getBinding().tvMood.setText(input);
    }
}
