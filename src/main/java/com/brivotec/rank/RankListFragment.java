/*
 * Shows one time window of a room's ranking, either the last 24 hours or the last week, chosen by
 * the rankType argument. initWidgets reads the type and room id, attaches the presenter, and fires
 * two requests: the leaderboard and the room's contributed coins. Their callbacks return through
 * the presenter to the onFetch methods here. Both success callbacks create the adapter lazily, so
 * whichever arrives first builds it and the other reuses it. The leaderboard callback also binds
 * the viewer's own entry into a separate row outside the list.
 */
package com.brivotec.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.rank.bean.RoomRankItem;
import com.brivotec.rank.presenter.RoomRankListPresenter;
import com.brivotec.ui.fragments.BaseFragment;

import app.core.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.net.ApiProvider;
import app.rank.api.RankApi;
import app.rank.callback.RankListCallback;
import app.rank.callback.RoomContributedCallback;
import app.rank.list.RankAdapter;
import app.rank.model.RoomRank;
import app.callback.ClickListener;
import d.a.l1.click.decoration.DrawableDividerDecoration;

public class RankListFragment extends BaseFragment implements RoomRankListPresenter.RankListView {
    public static final String RANK_TYPE_KEY = "rankType";
    public static final String ROOM_ID_KEY = "roomIdKey";
    /**
     * Values stored under RANK_TYPE_KEY; initWidgets maps them to the request strings "day" and
     * "week".
     */
    public static final int RANK_TIME_24_HOUR = 1;
    public static final int RANK_TIME_ONE_WEEK = 2;

    public EndlessRecyclerView recyclerView;
    public RankAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RoomRankListPresenter presenter = new RoomRankListPresenter();

    public String roomId;
    public ClickListener<RoomRankItem> itemClickListener;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        int type = getType();
        // -1 means there are no arguments at all; a bundle without rankType yields 0, which passes
        // here but maps to an empty rank time, so no request is sent.
        if (-1 == type) {
            getActivity().finish();
            return;
        }
        Bundle bundle = getArguments();
        // A bundle missing the key gives a null id, which TextUtils.isEmpty treats like the empty
        // string.
        this.roomId = (bundle == null) ? "" : bundle.getString("roomIdKey");
        this.presenter.attach(getActivity(), this);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh_layout);
        this.recyclerView = (EndlessRecyclerView) findViewById(ViewIds.recycler_view);
        // Pull-to-refresh and load-more are both switched off, so the list is filled once from the
        // requests below.
        this.refreshLayout.setEnabled(false);
        this.recyclerView.setLoadMoreEnabled(false);
        // For example, type 2 gives "week"; any value other than 1 or 2 gives the empty string.
        String rankTime = type == RANK_TIME_24_HOUR ? "day" : type == RANK_TIME_ONE_WEEK ? "week" : "";
        // requests go out only for a known room and rank time
        if (!TextUtils.isEmpty(this.roomId) && !TextUtils.isEmpty(rankTime)) {
            ApiProvider apiProvider = this.presenter.rankRequester;
            RankListCallback rankListCallback = new RankListCallback(this.presenter, true);
            ((RankApi) apiProvider.getApi()).getRoomRank(this.roomId, rankTime, 1, 100).enqueue(rankListCallback);
        }
        if (!TextUtils.isEmpty(this.roomId) && !TextUtils.isEmpty(rankTime)) {
            ApiProvider apiProvider = this.presenter.rankRequester;
            RoomContributedCallback contributedCallback = new RoomContributedCallback(this.presenter, true);
            ((RankApi) apiProvider.getApi()).getRoomCoins(this.roomId, rankTime).enqueue(contributedCallback);
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_rank_list;
    }

    public int getType() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt(RANK_TYPE_KEY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    public RankAdapter createRankListAdapter() {
        return new RankAdapter();
    }

    @Override
    public void onFetchRankListSuccess(RoomRank roomRank, boolean fromCache) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (adapter == null) {
            adapter = createRankListAdapter();
        }
        adapter.listener = this.itemClickListener;
        adapter.rankInfo = roomRank;
        if (roomRank.getLeaderboard() != null) {
            adapter.addAll(roomRank.getLeaderboard());
        }
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new DrawableDividerDecoration(activity, RecyclerView.VERTICAL));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The viewer's own entry is bound into a fixed row outside the list, always as position 0;
        // when the response has none, that row is left as the layout set it.
        RoomRankItem rankItem = roomRank.getOwnItem();
        if (rankItem != null) {
            View rankHolder = findViewById(ViewIds.rank_item_rank_view);
            rankHolder.setVisibility(View.VISIBLE);
            createMeViewHolder(rankHolder).attachItem(rankItem, 0);
        }
    }

    /**
     * Public factory hooks like this one and createRankListAdapter let a subclass supply its own
     * holder or adapter.
     */
    public RankAdapter.ItemViewHolder createMeViewHolder(View contentView) {
        return new RankAdapter.ItemViewHolder(contentView);
    }

    @Override
    public void onFetchRankListFailure(Throwable e, boolean fromCache) {
        // Both failure callbacks only show the connection error through the presenter; fromCache
        // is not checked.
        this.presenter.showConnectionFailed();
    }

    public void setOnItemClickListener(ClickListener<RoomRankItem> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onFetchRoomContributedCoins(long coins, boolean fromCache) {
        if (adapter == null) {
            adapter = createRankListAdapter();
        }
        adapter.currentCoins = coins;
        // Only the first row is rebound after the coins change; if the leaderboard has not filled
        // the adapter yet, nothing is notified and the value just stays stored on the adapter.
        if (adapter.getItemCount() > 0) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onFetchRoomContributedFailure(Throwable throwable, boolean fromCache) {
        this.presenter.showConnectionFailed();
    }
}
