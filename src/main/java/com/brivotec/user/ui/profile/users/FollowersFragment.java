/*
 * Shows a paged list of users tied to userId, loaded through FollowListPresenter. afterOnCreate
 * registers with EventBus, attaches the presenter, shows the refresh spinner and calls doRefresh
 * after 500 ms. doRefresh requests a page with an empty cursor, and doLoadMore passes the last
 * row's token. Pages come back in onRefreshDataSet and onLoadMoreDataSet, which drop users already
 * shown and then prepend or append the rest. Subclasses replace the two load calls and the page
 * source, and onDestroy cancels the pending refresh and unregisters from EventBus.
 */
package com.brivotec.user.ui.profile.users;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.parser.ContextUtils;
import app.callback.ClickListener;
import d.a.l1.click.decoration.DrawableDividerDecoration;
import app.profile.data.UserInfo;
import app.login.LoginManager;
import app.login.navigation.Navigator;
import app.user.profile.follow.FollowListPresenter;
import app.follow.widget.FollowerAdapter;
import app.follow.widget.FollowerViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
/**
 * 关注自己的用户列表
 */
public class FollowersFragment extends RefreshFragment implements RefreshAndLoadMvpView<User> {
    public static final String USER_KEY = "userKey";
    public static final String POSITION_KEY = "positionKey";

    /**
     * Set by newInstance on the field itself, not through arguments. The empty default is passed
     * to the presenter unchanged.
     */
    public String userId = "";
    public Handler handler;
    public FollowListPresenter followersPresenter;
    public FollowerAdapter adapter;

    public FollowersFragment() {
        handler = new Handler(Looper.getMainLooper());
        followersPresenter = new FollowListPresenter();
    }

    @Override public void initAdapter() {
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getActivity(), 1));
        recyclerView.setItemAnimator(null);
        adapter = new FollowerAdapter();
        // Taken from getPageSource so subclasses that override it tag their rows differently.
        adapter.pageSource = getPageSource();

        adapter.listener = new ClickListener() {
            @Override public void onClick(Object item, int position) {
                User user = (User) item;
                Bundle extras = new Bundle();
                extras.putParcelable(USER_KEY, user);
                extras.putInt(POSITION_KEY, position);
                extras.putString("source", getPageSource());
                LoginManager loginManager = LoginManager.instance;
                Context context = getContext();
                Navigator profileStarter = loginManager.secondaryDelegate;
                // When no profile starter is registered on LoginManager, the click only logs an
                // error and nothing opens.
                if (profileStarter == null) {
                    Log.e("", "### \u8bf7\u8bbe\u7f6e profile activity starter (LoginCenter)");
                } else {
                    profileStarter.start(context, extras);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfo userInfo) {
        // Events with an empty userId are ignored. Otherwise, every row whose id matches
        // case-insensitively takes isVip as its verified flag, and the whole list is redrawn once.
        if (!TextUtils.isEmpty(userInfo.userId)) {
            for (User user : adapter.items) {
                if (user.id.equalsIgnoreCase(userInfo.userId)) {
                    user.verified = userInfo.isVip;
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override public void afterOnCreate() {
        EventBus.getDefault().register(this);

        followersPresenter.attach(getActivity(), this);
        setRefreshing(true);

        // The first load is delayed 500 ms and posted on the main looper. onDestroy removes it if
        // the fragment goes away first.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                doRefresh();
            }
        }, 500L);
    }

    @Override public void onLoadMoreDataSet(List<User> userList) {
        if (ContextUtils.isNotEmptyCollection(userList)) {
            // Removes entries equal to rows already shown, so an overlapping page adds no
            // duplicates. The passed list itself is modified.
            userList.removeAll(adapter.items);
            adapter.addAll(userList);
        } else {
            // An empty or null page turns off load-more. This also happens on refresh, so an empty
            // first page leaves paging off.
            recyclerView.setLoadMoreEnabled(false);
        }

        finishRefresh();
    }

    @Override public void onRefreshDataSet(List<User> userList) {
        if (ContextUtils.isNotEmptyCollection(userList)) {
            userList.removeAll(adapter.items);
            // Refreshed users are put in front of the existing rows rather than replacing them.
            adapter.addAllFirst(userList);
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }

        finishRefresh();
    }

    @Override public void doLoadMore() {
        followersPresenter.loadFollowers(userId, getLastCursor());
    }

    @Override public void doRefresh() {
        followersPresenter.loadFollowers(userId, "");
    }

    @Override public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // Each time a row is attached to the window, its follow button is given the list owner's
        // id. This means recycled holders always carry the current userId.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof FollowerViewHolder) {
                    FollowerViewHolder followerViewHolder = (FollowerViewHolder) viewHolder;
                    if (followerViewHolder != null) {
                        followerViewHolder.button.listUserId = userId;
                    }
                }
            }

            @Override public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed first refresh.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public String getPageSource() {
        return "followers_page";
    }

    public String getLastCursor() {
        // An empty adapter yields "", the same cursor that doRefresh sends.
        User lastUser = adapter.last();
        return lastUser != null ? lastUser.token : "";
    }

    public static FollowersFragment newInstance(String userId) {
        FollowersFragment fragment = new FollowersFragment();
        fragment.userId = userId;
        return fragment;
    }

}
