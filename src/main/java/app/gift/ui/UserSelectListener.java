/*
 * Handles a pick in the receiver pop list: it closes the pop-up, unchecks the select-all box, then
 * sets the picked User as the receiver.
 */
package app.gift.ui;

import app.callback.ClickListener;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;
import com.brivotec.user.domain.User;

public final class UserSelectListener implements ClickListener {
	public final GiftsDialogFragment fragment;
	
	public UserSelectListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onClick(Object obj, int i) {
		// The picked item is cast to User, so any other type throws ClassCastException; the
		// position argument is not used.
		User user = (User) obj;
		GiftPopListDialogFragment.dismissPopup(
				this.fragment.getChildFragmentManager());
		// Unchecking comes before setReceiver, so if a checked-change listener such as
		// ToggleCheckListener calls refreshReceiver, that runs first and setReceiver has the last
		// word.
		this.fragment.selectAllCheckBox.setChecked(false);
		this.fragment.setReceiver(user);
	}
}
