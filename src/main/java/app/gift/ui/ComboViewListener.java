/*
 * Carries the gift dialog fragment as a combo view dismiss listener; only the constructor and the
 * field are defined here.
 */
package app.gift.ui;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.combo.view.ComboView;

public final class ComboViewListener implements
		ComboView.DismissListener {
	public final GiftsDialogFragment fragment;
	
	public ComboViewListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
}
