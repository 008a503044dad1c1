/*
 * Refreshable list of recent visitors. initWidgets registers for EventBus events, attaches a
 * VisitorPresenter and loads the "list" scene. Pull-to-refresh reloads, while load-more asks for
 * the next page. Pages come back through onLoadVisitorView, which replaces or appends adapter
 * items. A FavRemindEvent with code 1 updates favourite state in the visible rows. The EventBus
 * registration ends in onDestroy.
 */
package com.video.live.ui.me.visitor;

import android.os.Bundle;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.video.mini.R;

import app.ui.widget.ItemClickAdapter;
import app.model2.UserSearchResult;
import app.call.favorite.FavRemindEvent;
import app.util3.AppUtils;
import app.ui.visitor.RecentVisitorClickListener;
import app.ui.visitor.VisitorPresenter;
import app.ui.visitor.favorite.RecentVisitorViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class RecentVisitorFragment extends RefreshFragment implements VisitorMvpView {
    public static final String TAG = "RecentVisitorFragment";
    public static final Companion Companion = new Companion(null);
    public final VisitorPresenter presenter = new VisitorPresenter();
    /**
     * Uses a single view type 0, with each User bound by RecentVisitorViewHolder.
     */
    public final ItemClickAdapter<User, ?> adapter = new ItemClickAdapter<>();

    @Override
    public void initAdapter() {
        this.adapter.addTypeWithLayout(0, R.layout.item_recent_visitor, RecentVisitorViewHolder.class);
        this.adapter.onItemClickCallback = new RecentVisitorClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // destroyed fragment.
        EventBus.getDefault().register(this);

        this.presenter.attach(this.getContext(), this);
        super.initWidgets(savedInstanceState);
        this.presenter.reload("list");
    }

    @Override
    public void doRefresh() {
        this.presenter.reload("list");
    }

    @Override
    public void doLoadMore() {
        VisitorPresenter presenter = this.presenter;
        // The pre-increment stores and sends the next page, so a pageIndex of 1 requests page 2
        // and leaves 2 stored; true marks the result to be appended.
        presenter.requestVisitors("list", ++presenter.pageIndex, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FavRemindEvent event) {
        // Only code 1 events are handled; any other code is ignored.
        if (event.code == 1) {
            FavLayoutController.update(this.recyclerView, this.adapter, event);
        }

    }

    @Override
    public void onLoadVisitorView(UserSearchResult visitorInfo, boolean isLoadMore) {
        // The refresh or load-more indicator is ended before any branch, including an empty page.
        this.finishRefresh();
        List<User> visitorList = visitorInfo.users;
        if (isLoadMore) {
            // An empty load-more page leaves the list as it is and only shows a no-more-contents
            // toast.
            if (visitorList.isEmpty()) {
                AppUtils.showToast(R.string.no_more_contents);
            } else {
                this.adapter.addAll(visitorList);
            }
        } else {
            // A fresh load clears first, so an empty first page leaves an empty list.
            this.adapter.clear();
            this.adapter.addAll(visitorList);
        }

    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }
}
