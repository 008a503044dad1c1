/*
 * Closes the gift list dialog when clicked by removing the fragment through its fragment manager
 * with pop-in and pop-out animations. If the dialog has no manager, the click does nothing.
 */
package app.gift.list;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;

import app.gift.ui.GiftAnimResources;

public final class DismissClickListener implements View.OnClickListener {
    public final GiftPopListDialogFragment dialog;

    public DismissClickListener(GiftPopListDialogFragment giftPopListDialogFragment) {
        this.dialog = giftPopListDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentManager fragmentManger = this.dialog.getFragmentManager();
        if (fragmentManger != null) {
            // commitAllowingStateLoss lets the removal go through after the host has saved its
            // state, where commit() would throw.
            fragmentManger.beginTransaction().setCustomAnimations(GiftAnimResources.gift_tranlate_pop_in, GiftAnimResources.gift_tranlate_pop_out).remove(this.dialog).commitAllowingStateLoss();
        }
    }
}
