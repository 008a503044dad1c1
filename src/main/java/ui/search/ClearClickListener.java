/*
 * Click handler that empties the search activity's text field by setting it to an empty string;
 * the clicked view is ignored.
 */
package ui.search;

import android.view.View;

import com.brivotec.search.AbsSearchActivity;

public final class ClearClickListener implements View.OnClickListener {
    public final AbsSearchActivity activity;

    public ClearClickListener(AbsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchEditText.setText("");
    }
}
