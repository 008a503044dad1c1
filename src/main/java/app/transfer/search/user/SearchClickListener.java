/*
 * Click handler that forwards every click to the activity's searchUser(), so this button and the
 * keyboard path in SearchKeyListener run the same search.
 */
package app.transfer.search.user;

import android.view.View;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;

public final class SearchClickListener implements View.OnClickListener{

    public final TransferSearchUserActivity activity;

    public SearchClickListener(TransferSearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchUser();
    }
}
