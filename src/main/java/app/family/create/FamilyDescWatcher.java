/*
 * Keeps the description counter in step with descInput: on each text change it writes the current
 * length over 500, so 37 characters show 37/500.
 */
package app.family.create;

import app.callback.SimpleTextWatcher;
import com.brivotec.family.create.FamilyCreateActivity;

public final class FamilyDescWatcher extends SimpleTextWatcher {
    public final FamilyCreateActivity activity;

    public FamilyDescWatcher(FamilyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.getBinding().descLengthView.setText((s != null ? Integer.valueOf(s.length()) : null) + "/500");
    }
}
