/*
 * Click handler that closes the search activity it was built with by calling finish, whichever
 * view was clicked.
 */
package ui.search;

import android.view.View;

import com.brivotec.search.AbsSearchActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AbsSearchActivity activity;

    public BackClickListener(AbsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
