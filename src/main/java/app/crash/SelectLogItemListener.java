/*
 * Records the row tapped in a single-choice dialog as the selected item, which
 * LoadLogClickListener later loads as a file path.
 */
package app.crash;

import android.content.DialogInterface;

public class SelectLogItemListener implements DialogInterface.OnClickListener {
    public final CrashLogState state;

    public SelectLogItemListener(CrashLogState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row index, so items must list entries in the dialog's row order.
        state.selectedItem = state.items.get(which);
    }
}
