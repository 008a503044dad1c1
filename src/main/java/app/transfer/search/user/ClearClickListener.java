/*
 * Click handler that empties the activity's keyword field by setting its text to "". keywordInput
 * must already be bound when a click arrives.
 */
package app.transfer.search.user;

import android.view.View;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;

public final class ClearClickListener implements View.OnClickListener{

    public final TransferSearchUserActivity activity;

    public ClearClickListener(TransferSearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.keywordInput.setText("");
    }
}
