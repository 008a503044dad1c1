/*
 * Bag variant of the category page, whose gifts come from the server instead of from the caller.
 * It starts with an empty list and overrides loadData. The base initWidgets therefore attaches the
 * presenter and starts a fetch rather than building the pager. When the fetch succeeds, the list
 * is replaced and setupPager runs, which also replays any pending first-gift selection. The
 * presenter is detached when the view is destroyed.
 */
package com.brivotec.gift.sdk.page.bag;

import android.os.Bundle;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.page.CategoryPageFragment;

import app.gift.send.roominfo.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class BagPageFragment extends CategoryPageFragment implements BagGiftPresenter.BagGiftMvpView {

    public BagGiftPresenter presenter = new BagGiftPresenter();

    public static CategoryPageFragment newInstance(CharSequence title, RoomInfo roomInfo) {
        Bundle args = new Bundle();

        BagPageFragment fragment = new BagPageFragment();
        title = title == null ? "" : title.toString();
        args.putString("title", title.toString());
        fragment.setArguments(args);
        // The bag never takes gifts from the caller; its list is filled only by onRefreshDataSet.
        fragment.gifts = new ArrayList<>();
        fragment.roomProvider = roomInfo;
        return fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
    }

    @Override
    public void loadData() {
        // Attaching must happen before the fetch, so that the callbacks have a view to call.
        this.presenter.attach(getActivity(), this);
        if (roomProvider != null) {
            this.presenter.fetchBagGifts(roomProvider.getRoomId());
        } else {
            // When there is no room info, an empty room id is sent.
            this.presenter.fetchBagGifts("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onRefreshDataSet(List<Gift> dataSet) {
        // Clears the list before filling it, so a second result replaces the first instead of
        // adding to it.
        gifts.clear();
        gifts.addAll(dataSet);
        setupPager();
    }

    /**
     * A failed fetch changes nothing. The pager only gets an adapter once data arrives, and a
     * pending first-gift selection stays pending.
     */
    @Override
    public void onFetchFailed() {
    }
}
