/*
 * Reacts to the select-all box: checking it selects every user in the gift dialog, and unchecking
 * it calls the dialog's refreshReceiver.
 */
package app.gift.ui;

import android.widget.CompoundButton;

import com.brivotec.gift.sdk.GiftsDialogFragment;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final GiftsDialogFragment fragment;
	
	public ToggleCheckListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
									   boolean isChecked) {
		if (isChecked) {
			this.fragment.selectAllUsers();
		}
		else {
			// This also runs when other code unchecks the box with setChecked(false), as
			// NoOneOnSeatClickListener and UserSelectListener do, if this listener is set on that
			// box.
			this.fragment.refreshReceiver();
		}
	}
}
