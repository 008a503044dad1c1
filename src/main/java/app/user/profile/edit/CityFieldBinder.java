package app.user.profile.edit;

import com.brivotec.user.ui.profile.edit.EditProfileOptimizeActivity;

import app.common.ui.InputDialogProvider.InputCallback;

public final class CityFieldBinder implements InputCallback {

    public final EditProfileOptimizeActivity activity;

    public CityFieldBinder(EditProfileOptimizeActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entered text straight into the height label (the activity opens it from the height row).
     */
    @Override
    public final void onInput(String input) {
        EditProfileOptimizeActivity activity = this.activity;
        activity.getBinding().tvCity.setText(input);
    }
}
