/*
 * Completes GiftManager's gift fetch: on error it hands giftAdapter an empty list, and on success
 * it keeps a non-empty result as the manager's gifts and passes the result on to giftAdapter.
 */
package app.gift.ui;

import app.parser.ContextUtils;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import java.util.ArrayList;
import java.util.List;

public class GiftPanelCallback extends ResultCallback2 {
	public final GiftManager manager;
	
	public GiftPanelCallback(GiftManager giftManager) {
		this.manager = giftManager;
	}
	
	@Override
	public void onError(RequestError error) {
		// giftAdapter is read when the result arrives, not when the request started, so it must
		// still be set at that point.
		this.manager.giftAdapter.onGiftsLoaded(new ArrayList<>());
	}
	
	@Override
	public void onSuccess(Object data) {
		List gifts = (List) data;
		if (ContextUtils.isNotEmptyCollection(gifts)) {
			this.manager.gifts = gifts;
		}
		
		// An empty result leaves the stored gifts unchanged but is still passed on, so the adapter
		// sees the empty list.
		this.manager.giftAdapter.onGiftsLoaded(gifts);
	}
}
