package app.live.feature.payment.transfer;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.video.live.ui.transfer.AlaskaTransferSearchActivity;

/**
 * Search key of the transfer search box: runs the user search with the trimmed input, as the
 * search icon does. Other editor actions are left to the system.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AlaskaTransferSearchActivity activity;

    public SearchEditorActionListener(AlaskaTransferSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.searchUser(view.getText().toString().trim());
        return true;
    }
}
