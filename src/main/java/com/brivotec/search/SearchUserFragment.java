/*
 * Runs the user tab of the search screen. It shows a paged list of users, sends keywords to a
 * SearchUserPresenter and gets results back through the SearchUserView callbacks. It also listens
 * on the default EventBus for UserInfo events to refresh a user's verified flag, registering in
 * initWidgets and unregistering in onDestroy. postSearchUser starts a new keyword at page 1, and
 * LoadMoreListener is hooked up to fetch later pages. Subclasses can replace the callback, adapter
 * and presenter through the create methods.
 */
package com.brivotec.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.search.presenter.SearchUserPresenter;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;

import app.profile.data.UserInfo;
import d.a.logger.bundle.EventProxy;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.room.push.LoadingDialog;
import app.parser.ContextUtils;
import ui.search.LoadMoreListener;
import ui.search.PagedList;
import ui.search.SearchTarget;
import ui.search.SearchTracker;
import ui.search.UserClickListener;
import app.follow.list.FollowerListAdapter;
import app.util2.ToastUtils;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
import com.aspsine.irecyclerview.WrapperAdapter;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class SearchUserFragment extends BaseFragment implements SearchUserPresenter.SearchUserView {
    public FollowerListAdapter adapter;
    public String keyword;
    public LoadingDialog loadingDialog;
    public PagedList result;
    public EndlessRecyclerView recyclerView;
    public SearchTarget searchCallback;
    public SearchUserPresenter presenter;
    /**
     * The current result page, starting at 1. postSearchUser resets it to 1 for every new keyword.
     */
    public int page = 1;

    /**
     * The callback set here is kept unless a subclass's createSearchCallback returns a non-null
     * value in initWidgets.
     */
    public static SearchUserFragment newInstance(SearchTarget callback) {
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.searchCallback = callback;
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_search_user;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        SearchTarget callback = createSearchCallback();
        if (callback != null) {
            this.searchCallback = callback;
        }

        this.presenter = createPresenter();
        this.presenter.attach(getContext(), this);
        this.recyclerView = (EndlessRecyclerView) this.findViewById(ViewIds.search_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = createAdapter();
        // Every adapter built here is tagged with the page source "SearchUser", including a
        // subclass's adapter.
        this.adapter.pageSource = "SearchUser";
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = new UserClickListener(this);
        this.recyclerView.setEmptyView((ViewStub) this.findViewById(ViewIds.search_empty_vb));
        // The null check lets the empty view layout leave out the text view without a crash.
        OnEmptyViewInflateListener emptyViewListener = new OnEmptyViewInflateListener() {
            @Override
            public void onEmptyViewInflated(View view) {
                TextView emptyTv = (TextView) view.findViewById(ViewIds.refresh_empty_tv);
                if (emptyTv != null) {
                    emptyTv.setText(StringResources.search_user_not_found);
                }

            }
        };
        // The listener is set on the recycler view itself and also copied to a wrapper adapter if
        // setAdapter has already created one; otherwise the existing wrapper would not get it.
        this.recyclerView.emptyViewListener = emptyViewListener;
        // Also hand the listener to a wrapper adapter that already exists
        WrapperAdapter wrapperAdapter = this.recyclerView.wrapperAdapter;
        if (wrapperAdapter != null) {
            wrapperAdapter.emptyViewListener = emptyViewListener;
        }
        this.recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfo updateInfo) {
        String id;
        // The event's title is compared with each user's id, and only the first matching user gets
        // verified set to isVip. For example, title "42" updates the user whose id is "42". The
        // list is redrawn even when no user matches.
        if (!TextUtils.isEmpty(updateInfo.title) && this.adapter != null) {
            Iterator iterator = this.adapter.items.iterator();

            while (iterator.hasNext()) {
                User user = (User) iterator.next();
                id = user.id;
                // equals is called on title, which is known to be non-empty, so a user with a null
                // id just fails to match.
                if (updateInfo.title.equals(id)) {
                    user.verified = updateInfo.isVip;
                    break;
                }
            }

            this.adapter.notifyDataSetChanged();
        }

    }

    @Nullable
    public SearchTarget createSearchCallback() {
        return null;
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. Without an activity it stays null when passed to
        // showDialog.
        if (this.loadingDialog == null && this.getActivity() != null) {
            this.loadingDialog = new LoadingDialog(this.getActivity());
        }

        ContextUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dismissLoading() {
        if (this.loadingDialog != null) {
            ContextUtils.dismissDialog(this.loadingDialog);
        }
    }

    @NonNull
    public FollowerListAdapter createAdapter() {
        return new FollowerListAdapter();
    }

    @NonNull
    public SearchUserPresenter createPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.dismissLoading();
        this.presenter.detach();
    }

    /**
     * When online is true, the items are added after the current list. When it is false, they
     * replace the list. An empty result with online true keeps the list and shows "no more"
     * content. With online false, it shows "not found" and empties the list.
     */
    @Override
    public void onSearchUserSuccess(PagedList result, boolean online) {
        this.result = result;
        // Online true appends a page to the list, and online false replaces the list.
        if (ContextUtils.isNotEmptyCollection(result.items)) {
            if (online) {
                this.adapter.addAll(result.items);
            } else {
                this.adapter.clear();
                this.adapter.addAll(result.items);
            }
        } else {
            Context context = ContextUtils.getAppContext();
            if (online) {
                ToastUtils.showLong(context, StringResources.no_more_contents);
            } else {
                ToastUtils.showLong(context, StringResources.search_user_not_found);
                this.adapter.clear();
            }
        }

    }

    @Override
    public void onSearchUserFailure(int errorCode, String errorMessage, boolean online) {
        // The error code and message are not used; every failure shows the same connection-failed
        // toast.
        Context context = ContextUtils.getAppContext();
        ToastUtils.showLong(context, StringResources.connection_failed);
    }

    public void postSearchUser(String keyword, boolean forceSearch) {
        // Same repeat rule as the room tab: an empty keyword or an unchanged one is ignored unless
        // forceSearch is true.
        if (!TextUtils.isEmpty(keyword) && (forceSearch || !TextUtils.equals(keyword, this.keyword))) {
            this.keyword = keyword;
            EventProxy.INSTANCE.createProxy(SearchTracker.class).trackSearch(keyword, "user");
            // The page counter is reset before the request, so paging for the new keyword starts
            // again from the first page.
            this.page = 1;
            this.presenter.searchUser(keyword, 1, 10, false);
        }
    }
}
