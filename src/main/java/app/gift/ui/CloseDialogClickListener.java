/*
 * Click handler for the gift dialog that closes an open pop-up list if there is one, or otherwise
 * dismisses the whole dialog.
 */
package app.gift.ui;

import android.view.View;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;

public final class CloseDialogClickListener implements View.OnClickListener {
	public final GiftsDialogFragment fragment;
	
	public CloseDialogClickListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onClick(View view) {
		// a shown pop list is closed first, otherwise the whole dialog
		if (!GiftPopListDialogFragment.dismissPopup(
				this.fragment.getChildFragmentManager())) {
			// dismissAllowingStateLoss lets the dismiss go through even after the host has saved
			// its state, where plain dismiss would throw.
			this.fragment.dismissAllowingStateLoss();
		}
	}
}
