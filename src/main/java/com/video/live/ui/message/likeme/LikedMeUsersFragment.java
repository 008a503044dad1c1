/*
 * Lists users in a LikedMeAdapter, fetching pages of 20 from the presenter's GiftRepository with a
 * cursor stored on the presenter. A refresh always starts from cursor 0 and passes its results
 * through MockUserListCallback before LikedMeRefreshCallback. A load-more passes the presenter's
 * cursor to LikedMeLoadCallback. Tapping an item opens a VIP recharge screen for mocked entries
 * and starts an auto dial-out for real ones, while onMatchSuccess starts a plain dial-out.
 * Subclasses can supply their own presenter through createPresenter and can override the load and
 * click methods. Every Marker event posted on the bus triggers a refresh.
 */
package com.video.live.ui.message.likeme;

import android.os.Bundle;

import app.user.UserSession;
import app.analytics.events.RoomEvents;
import app.common.Marker;
import app.live.network.GiftRepository;
import app.live.network.MockUserListCallback;
import app.parser.AppUtils;
import app.launcher.AutoDialOutLauncher;
import app.launcher.DialOutLauncher;
import app.launcher.VipRechargeLauncher;
import d.a.l1.click.decoration.DrawableDividerDecoration;
import app.message.likeme.LikedMeAdapter;
import app.message.likeme.LikedMeClickListener;
import app.message.likeme.LikedMeItemClickListener;
import app.message.likeme.LikedMeLoadCallback;
import app.message.likeme.LikedMeRefreshCallback;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class LikedMeUsersFragment extends RefreshFragment implements LikedMeUsersPresenter.LikeMeMvpView {
    public LikedMeAdapter adapter;
    public LikedMeUsersPresenter presenter;

    // Subclasses may supply their own presenter.
    public LikedMeUsersPresenter createPresenter() {
        return null;
    }

    @Override
    public void doLoadMore() {
        // Uses the presenter's current cursor with a page size of 20. The cursor is not changed
        // here.
        this.presenter.dataSource.fetchUsers(this.presenter.cursor, 20, new LikedMeLoadCallback(this.presenter));
    }

    @Override
    public void doRefresh() {
        // setRefreshing(true) also switches off load-more while the reload runs.
        setRefreshing(true);
        LikedMeUsersPresenter likeMeUsersPresenter = this.presenter;
        GiftRepository dataSource = likeMeUsersPresenter.dataSource;
        LikedMeRefreshCallback refreshCallback = new LikedMeRefreshCallback(likeMeUsersPresenter);
        // Always starts from cursor 0, whatever the presenter's cursor holds. MockUserListCallback
        // receives both the data source and the real refresh callback.
        dataSource.fetchUsers(0L, 20, new MockUserListCallback(dataSource, refreshCallback));
    }

    @Override
    public void initAdapter() {
        this.adapter = null;
        if (0 == 0) {
            this.adapter = new LikedMeAdapter();
        }
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new DrawableDividerDecoration(AppUtils.getAppContext(), 1));
        this.adapter.listener = new LikedMeItemClickListener(this);
        this.adapter.clickListener = new LikedMeClickListener(this);
    }

    @Override
    public void setRefreshing(boolean booleanValue) {
        // The refresh layout is null-checked before use. This method only disables load-more;
        // passing false does not enable it again.
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(booleanValue);
        }
        if (booleanValue) {
            this.recyclerView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onMatchSuccess(User user) {
        DialOutLauncher launcher = new DialOutLauncher();
        launcher.interceptor = null;
        // The user goes under the "mUser" key with the like flag set to false, whereas onItemClick
        // sets it to true.
        launcher.params.putParcelable("mUser", user);
        launcher.withNeedLike(false);
        launcher.launch(getActivity());
    }

    public void openLikeDetail() {
        VipRechargeLauncher launcher = new VipRechargeLauncher();
        launcher.interceptor = null;
        launcher.params.putString("mPageName", "liked_me");
        launcher.withSceneChannel(AppUtils.joinWithBar("like_me"));
        launcher.launch(getActivity());
    }

    public void onItemClick(User user) {
        // Taps that AppUtils.isFastClick treats as too quick are ignored. A null user counts as
        // mocked, and so does a user whose extras carry "mocked_user" as true.
        if (!AppUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            String str = "mocked_user";
            boolean mocked = user == null ? true : user.extras.getBoolean(str, false);
            str = "is_vip";
            boolean isVIP = AppUtils.isVip(UserSession.INSTANCE.getCurrentUser());
            // The analytics bundle holds only the signed-in user's VIP flag, not anything about
            // the tapped user.
            bundle.putBoolean(str, isVIP);
            RoomEvents.trackEventWithExtras("click_liked_me_user", bundle);
            // Mocked entries open the recharge page instead of dialing.
            if (mocked) {
                openLikeDetail();
            } else {
                AutoDialOutLauncher launcher = new AutoDialOutLauncher();
                launcher.interceptor = null;
                launcher.params.putParcelable("mUser", user);
                launcher.withNeedLike(true);
                launcher.params.putString("mScene", "like_me");
                launcher.launch(getActivity());
            }
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The subclass hook runs first, and a null result falls back to the base presenter. The
        // presenter must be attached before doRefresh reads its data source.
        this.presenter = createPresenter();
        if (this.presenter == null) {
            this.presenter = new LikedMeUsersPresenter();
        }
        this.presenter.attach(getActivity(), this);
        doRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Marker event) {
        // Every Marker event causes a full reload, whatever the event contains.
        doRefresh();
    }

    @Override
    public void onLoadMoreDataSet(List<User> dataSet) {
        finishRefresh();
        // An empty page sets the fragment's loadMoreDisabled flag and turns off load-more on the
        // list, so no more pages are requested.
        if (dataSet.size() == 0) {
            this.loadMoreDisabled = true;
            this.recyclerView.setLoadMoreEnabled(false);
            return;
        }
        this.adapter.addAll(dataSet);
    }

    @Override
    public void onRefreshDataSet(List<User> dataSet) {
        // The old rows are replaced rather than merged, and the spinner stops after the new rows
        // are added.
        this.adapter.clear();
        this.adapter.addAll(dataSet);
        finishRefresh();
    }
}
