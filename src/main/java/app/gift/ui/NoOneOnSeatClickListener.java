/*
 * Click handler that shows a long toast with the gift_no_one_on_seat text and then unchecks the
 * dialog's select-all box.
 */
package app.gift.ui;

import android.view.View;

import com.brivotec.gift.sdk.GiftsDialogFragment;

import app.parser.ContextUtils;
import app.util2.ToastUtils;

public final class NoOneOnSeatClickListener implements View.OnClickListener {
	public final GiftsDialogFragment fragment;
	
	public NoOneOnSeatClickListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onClick(View view) {
		ToastUtils.showLong(ContextUtils.getAppContext(),
				StringIds.gift_no_one_on_seat);
		// setChecked(false) notifies the box's checked-change listener only if the box was checked
		// before.
		this.fragment.selectAllCheckBox.setChecked(false);
	}
}
