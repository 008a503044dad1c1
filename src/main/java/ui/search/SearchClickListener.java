/*
 * Click handler that starts a search with the selected tab's position and the field's current
 * text. It passes true for both trailing flags of doSearch, as the Enter key handler does.
 */
package ui.search;

import android.view.View;

import com.brivotec.search.AbsSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final AbsSearchActivity activity;

    public SearchClickListener(AbsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AbsSearchActivity activity = this.activity;
        activity.doSearch(activity.tabLayout.getSelectedTabPosition(), activity.searchEditText.getText().toString(), true, true);
    }
}
