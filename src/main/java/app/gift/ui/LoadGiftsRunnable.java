/*
 * Runnable that asks the dialog presenter's network to load gifts with the key "default", routing
 * the result through GiftListCallback back to the presenter's view.
 */
package app.gift.ui;

import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.gift.sdk.GiftsDialogFragment;

public final class LoadGiftsRunnable implements Runnable {
	public final GiftsDialogFragment fragment;
	
	public LoadGiftsRunnable(GiftsDialogFragment giftsDialogFragment) {
		this.fragment = giftsDialogFragment;
	}
	
	@Override
	public final void run() {
		GiftPresenter presenter = this.fragment.presenter;
		presenter.network.loadGifts("default",
				new GiftListCallback(presenter));
	}
}
