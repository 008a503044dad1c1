/*
 * Reuses the liked-me screen for a second list by returning a LikedMePagingPresenter from
 * createPresenter and keeping a typed reference to it. Refresh calls loadUsers(false) and
 * load-more calls loadUsers(true). A tap records analytics and sends a like through the
 * presenter's localDataSource, and LikeMeMatchCallback handles the result. The recharge page opens
 * with "my_like" names, and Marker events are ignored.
 */
package com.video.live.ui.message.mylike;

import android.os.Bundle;

import com.brivotec.user.domain.User;
import com.video.live.ui.message.likeme.LikedMeUsersFragment;
import com.video.live.ui.message.likeme.LikedMeUsersPresenter;

import app.user.UserSession;
import app.analytics.events.RoomEvents;
import app.common.Marker;
import app.parser.AppUtils;
import app.launcher.VipRechargeLauncher;
import app.likeme.LikeMeMatchCallback;
import app.likeme.LikedMePagingPresenter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLikeUsersFragment extends LikedMeUsersFragment {
    public LikedMePagingPresenter myLikePresenter;

    @Override
    public LikedMeUsersPresenter createPresenter() {
        // The base initWidgets calls this, so myLikePresenter is set before that method runs
        // doRefresh. The same object fills both presenter fields.
        LikedMePagingPresenter presenter = new LikedMePagingPresenter();
        this.myLikePresenter = presenter;
        return presenter;
    }

    @Override
    public void doLoadMore() {
        this.myLikePresenter.loadUsers(true);
    }

    @Override
    public void doRefresh() {
        setRefreshing(true);
        this.myLikePresenter.loadUsers(false);
    }

    @Override
    public void openLikeDetail() {
        VipRechargeLauncher launcher = new VipRechargeLauncher();
        launcher.interceptor = null;
        launcher.params.putString("mPageName", "my_like");
        launcher.withSceneChannel(AppUtils.joinWithBar("my_like"));
        launcher.launch(getActivity());
    }

    @Override
    public void onItemClick(User user) {
        if (!AppUtils.isFastClick()) {
            String key = "is_vip";
            boolean isVIP = AppUtils.isVip(UserSession.INSTANCE.getCurrentUser());
            Bundle bundle = new Bundle();
            bundle.putBoolean(key, isVIP);
            RoomEvents.trackEventWithExtras("click_my_like_user", bundle);
            // There is no mocked check here: every tap that passes the fast-click filter sends a
            // "video" like for user.id with the scene "like_me".
            this.myLikePresenter.localDataSource.likeUser(user.id, "video", new LikeMeMatchCallback(this.myLikePresenter), "like_me");
        }
    }

    /**
     * This empty override keeps the subscription annotation, so Marker events are still received
     * but no longer refresh this list.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Marker event) {
    }
}
