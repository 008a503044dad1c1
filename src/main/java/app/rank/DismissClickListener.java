/*
 * Click listener that closes the held rank dialog with dismissAllowingStateLoss, so a click
 * arriving after the host has saved its state does not throw.
 */
package app.rank;

import android.view.View;

import com.brivotec.rank.RoomRankDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final RoomRankDialogFragment dialog;

    public DismissClickListener(RoomRankDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
