/*
 * Forwards the result of a gift list request to the presenter's view: an error goes to
 * onReceivedGiftListError, and a success goes to onReceivedGiftList.
 */
package app.gift.ui;

import com.brivotec.gift.sdk.GiftPresenter;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import java.util.List;

public class GiftListCallback extends ResultCallback2 {
	public final GiftPresenter presenter;
	
	public GiftListCallback(GiftPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onError(RequestError error) {
		this.presenter.getView().onReceivedGiftListError(error);
	}
	
	@Override
	public void onSuccess(Object result) {
		// The result is cast to a raw List without a check; any other type throws
		// ClassCastException here.
		List gifts = (List) result;
		this.presenter.getView().onReceivedGiftList(
				gifts);
	}
}
