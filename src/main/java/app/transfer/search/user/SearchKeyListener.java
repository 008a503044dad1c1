/*
 * Key handler that starts a user search from the keyboard. It returns true only for the down event
 * it acts on; the matching up event and every other key return false, so they are not consumed.
 */
package app.transfer.search.user;

import android.view.KeyEvent;
import android.view.View;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;

public final class SearchKeyListener implements View.OnKeyListener{
    public final TransferSearchUserActivity activity;

    public SearchKeyListener(TransferSearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Enter or search key pressed down starts the search
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
            this.activity.searchUser();
            return true;
        }
        return false;
    }
}
