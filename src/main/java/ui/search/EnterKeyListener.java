/*
 * Key handler that runs a search from the keyboard: an Enter key press searches with the selected
 * tab's position and the field's current text, the same call the search button makes.
 */
package ui.search;

import android.view.KeyEvent;
import android.view.View;

import com.brivotec.search.AbsSearchActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final AbsSearchActivity activity;

    public EnterKeyListener(AbsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AbsSearchActivity activity = this.activity;
        // ACTION_DOWN of KEYCODE_ENTER
        if (keyEvent.getAction() != 0 || keyCode != 66) {
            // Returning false leaves other keys and key-up events to normal handling; returning
            // true below consumes the press.
            return false;
        }
        activity.doSearch(activity.tabLayout.getSelectedTabPosition(), activity.searchEditText.getText().toString(), true, true);
        return true;
    }
}
