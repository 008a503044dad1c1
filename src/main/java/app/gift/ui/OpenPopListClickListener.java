/*
 * Click handler that only dismisses the pop list shown in the gift dialog's child fragment
 * manager.
 */
package app.gift.ui;

import android.view.View;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;

public final class OpenPopListClickListener implements View.OnClickListener {
	public final GiftsDialogFragment fragment;
	
	public OpenPopListClickListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onClick(View view) {
		// The boolean result is dropped, unlike in CloseDialogClickListener, so nothing else
		// happens when no pop-up is shown.
		GiftPopListDialogFragment.dismissPopup(
				this.fragment.getChildFragmentManager());
	}
}
