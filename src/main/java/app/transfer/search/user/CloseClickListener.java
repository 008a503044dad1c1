/*
 * Click handler that ends the search screen by calling finish() on the activity passed to the
 * constructor, whatever view was clicked.
 */
package app.transfer.search.user;

import android.view.View;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;

public final class CloseClickListener implements View.OnClickListener{

    public final TransferSearchUserActivity activity;

    public CloseClickListener(TransferSearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
