/*
 * Pull-to-refresh list of one user's wishes in a single status, both taken from the fragment
 * arguments. initWidgets attaches the presenter and starts a refresh; doRefresh requests the list
 * through the presenter's API provider with a WishFetchCallback, and the result arrives in
 * onFetchWishes, which replaces the adapter contents and ends the refresh. When the host is
 * WishMainActivity, loading feedback is forwarded to it. Load-more is switched off.
 */
package com.brivotec.wish;

import d.a.net.parse.JsonObjectParser;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import app.api.WishApi;
import app.parser.WishListParser;
import d.a.net.ApiProvider;
import app.recharge.misc.Counter;
import app.wish.WishAdapter;
import app.wish.WishFetchCallback;
import app.wish.WishPresenter;
import com.brivotec.domain.Wish;
import com.brivotec.ui.fragments.RefreshFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class WishListFragment extends RefreshFragment {
    public static final int DEFAULT_VALUE = 0;
    public String wishStatus = "";
    public String userId = "";
    public boolean loading;

    public WishPresenter presenter = new WishPresenter();
    public WishAdapter adapter;
    public WishMvpView view = new WishSimpleMvpView() {

        @Override
        public void onFetchWishes(List<Wish> wishes, String status) {
            loading = false;
            // Results for another status are ignored, and a null list keeps the current items;
            // finishRefresh runs in every case.
            if (adapter != null
                    && wishStatus.equals(status)) {
                if (wishes != null) {
                    adapter.clear();
                    adapter.addAll(wishes);
                }
            }
            finishRefresh();
        }

        @Override
        public void dimissLoading() {
            if (getActivity() instanceof WishMainActivity) {
                WishMainActivity activity = (WishMainActivity) getActivity();
                activity.refreshView();
            }
        }

        @Override
        public void showLoading() {
            if (getActivity() instanceof WishMainActivity) {
                WishMainActivity activity = (WishMainActivity) getActivity();
                activity.startLoading();
            }
        }
    };

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        loadMoreDisabled = true;
        super.initWidgets(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Arguments must be present or this throws; a missing user_id or wish_status makes
        // doRefresh send no request.
        this.userId = bundle.getString("user_id");
        this.wishStatus = bundle.getString("wish_status");

        presenter.attach(this.getActivity(), view);
        this.contentView.setBackgroundColor(Color.parseColor("#fafafa"));
        startRefresh();
    }

    @Override
    public void initAdapter() {
        this.adapter = new WishAdapter();
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void doRefresh() {
        // With an empty userId or wishStatus no request is sent and loading stays false.
        if (!TextUtils.isEmpty(wishStatus) && !TextUtils.isEmpty(userId)) {
            loading = true;
            WishPresenter presenter = this.presenter;
            String userId = this.userId;
            String wishStatus = this.wishStatus;
            // Loading feedback goes through the view attached in initWidgets.
            presenter.getView().showLoading();
            ApiProvider apiProvider = presenter.giftModel;
            WishFetchCallback callback = new WishFetchCallback(presenter, wishStatus);
            ((WishApi) apiProvider.getService()).getWishList(userId, "gift", wishStatus)
                    .enqueue(new JsonObjectParser<>(callback, WishListParser.instance));
        }
    }

    @Override
    public void doLoadMore() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors initWidgets: detaching and unregistering here stops callbacks and events after
        // the view is gone.
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Counter counter) {
    }

    public boolean isListEmpty() {
        if (adapter == null) {
            return false;
        }
        Wish wish = (Wish) adapter.first();
        // Returns false when there is no adapter yet, and true when there is no first item or its
        // reserved count exceeds the item count; reserved 5 with 3 items gives true.
        return wish == null || wish.reserved > adapter.getItemCount();
    }

    public void startRefresh() {
        // Shows the spinner before the request so it is visible until onFetchWishes calls
        // finishRefresh.
        swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

}
