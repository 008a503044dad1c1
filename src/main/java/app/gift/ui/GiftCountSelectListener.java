/*
 * Handles a pick in the gift count pop list: it closes the pop-up, applies the chosen count to the
 * dialog, then logs the count with the room id.
 */
package app.gift.ui;

import app.callback.ClickListener;
import d.a.a0.a.log.GiftLogger;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;

public final class GiftCountSelectListener implements ClickListener {
	public final GiftsDialogFragment fragment;
	
	public GiftCountSelectListener(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void onClick(Object obj, int i) {
		// The picked item is cast to Integer, so a non-Integer item throws ClassCastException; the
		// position argument is not used.
		Integer count = (Integer) obj;
		GiftPopListDialogFragment.dismissPopup(
				this.fragment.getChildFragmentManager());
		this.fragment.setGiftCount(count);
		GiftLogger.instance.giftLogEvent.selectGiftCount(this.fragment.room.getRoomId(),
				count);
	}
}
