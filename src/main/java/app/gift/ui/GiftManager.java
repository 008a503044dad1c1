/*
 * Process-wide holder of the gift list, the click handler, a paging factory and cached balances,
 * used through the static instance. Construction installs an HTTP response cache under the app
 * cache directory. loadGifts hands a non-empty list straight to giftAdapter. With an empty list it
 * starts a balance load and a repository request, and that request's GiftPanelCallback later
 * stores the gifts and notifies giftAdapter.
 */
package app.gift.ui;

import android.net.http.HttpResponseCache;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.gift.sdk.domain.Gift;

import app.gift.list.GiftClickHandler;
import app.gift.list.GiftSelectListener;
import d.a.a0.a.gift.GiftRepository;
import d.a.gift.ui.callback.GiftListCallback;
import app.parser.ContextUtils;
import d.a.d0.balance.BalancePresenter;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GiftManager {
	/**
	 * Created eagerly when the class loads, so the cache install in the constructor runs the first
	 * time GiftManager is touched, and ContextUtils.getAppContext() must return a context by then.
	 */
	public static final GiftManager instance = new GiftManager();
	public static final GiftClickHandler defaultAdapter =
			GiftClickListener.INSTANCE;
	public GiftListCallback giftAdapter;
	public List<Gift> gifts = new ArrayList<>();
	public GiftClickHandler clickHandler;
	public ItemCreator<ItemAdapter<Gift, ? extends ItemViewHolder<Gift>>>
			pagingSource;
	/** Cached coin and crystal balances of the current user, read before a gift is sent. */
	public long coinBalance = 0L;
	public long crystalBalance = 0L;
	public String channel = "";
	public boolean loading = false;
	
	public GiftManager() {
		File cache = new File(ContextUtils.getAppContext().getCacheDir(),
				"http");
		
		try {
			// 128 * 1024 * 1024 = 134,217,728 bytes (128 MiB); the product fits in an int before
			// it is widened to long.
			long httpCacheSize = 128 * 1024 * 1024;
			HttpResponseCache.install(cache, httpCacheSize);
		}
		catch (Exception ex) {
			// A failed cache install is only printed, so the manager is still built and works
			// without HTTP caching.
			ex.printStackTrace();
		}
	}
	
	public void loadGifts(List<Gift> gifts, String channel) {
		// With no giftAdapter set, the call does nothing at all; the given list is not even
		// stored.
		if (this.giftAdapter != null) {
			// The list is stored even when empty, so after an empty call, gifts stays that empty
			// list until GiftPanelCallback receives a non-empty result.
			this.gifts = gifts;
			if (ContextUtils.isNotEmptyCollection(gifts)) {
				this.giftAdapter.onGiftsLoaded(this.gifts);
				return;
			}
			
			// nothing given: refresh the balance and fetch the gifts
			BalancePresenter presenter = new BalancePresenter();
			presenter.attach(ContextUtils.getAppContext(), BalanceListener.INSTANCE);
			presenter.loadBalance();
			(new GiftRepository()).loadGifts(channel, new GiftPanelCallback(this));
		}
	}
	
	/**
	 * Builds an item adapter from a RecyclerView and a GiftSelectListener; the pagingSource field
	 * holds one such factory.
	 */
	public interface ItemCreator<T> {
		T create(RecyclerView recyclerView,
				GiftSelectListener giftSelectListener);
	}
}
