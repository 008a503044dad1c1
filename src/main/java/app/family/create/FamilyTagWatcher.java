/*
 * On each tag change, writes the length over 8 into tagLengthView, so 3 characters show 3/8, then
 * calls the activity's updateCreateButton so the button state tracks the new text.
 */
package app.family.create;

import app.callback.SimpleTextWatcher;
import com.brivotec.family.create.FamilyCreateActivity;

public final class FamilyTagWatcher extends SimpleTextWatcher {
    public final FamilyCreateActivity activity;

    public FamilyTagWatcher(FamilyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.getBinding().tagLengthView.setText((s != null ? Integer.valueOf(s.length()) : null) + "/8");
        activity.updateCreateButton();
    }
}
