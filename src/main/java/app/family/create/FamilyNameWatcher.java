/*
 * On each name change, writes the length over 20 into nameLengthView, for example 5/20, then asks
 * the activity to re-evaluate the create button; the counter update runs first.
 */
package app.family.create;

import app.callback.SimpleTextWatcher;
import com.brivotec.family.create.FamilyCreateActivity;

public final class FamilyNameWatcher extends SimpleTextWatcher {
    public final FamilyCreateActivity activity;

    public FamilyNameWatcher(FamilyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.getBinding().nameLengthView.setText((s != null ? Integer.valueOf(s.length()) : null) + "/20");
        activity.updateCreateButton();
    }
}
