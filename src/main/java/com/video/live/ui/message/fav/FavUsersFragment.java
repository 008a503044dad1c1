/*
 * Shows a refreshable list of users supplied by FavUsersPresenter, which answers through
 * onRefreshDataSet and onLoadMoreDataSet. A refresh resets the presenter's page to 1 and replaces
 * the adapter contents. A load-more requests the presenter's current page and appends the rows.
 * Both callbacks remove the signed-in user before adding rows. A FavRemindEvent with code 1 either
 * reloads the whole list or removes that one user, depending on AppUtils.isFollowing. The
 * presenter and the event-bus registration are set up in initWidgets and released in
 * onDestroyView.
 */
package com.video.live.ui.message.fav;

import android.os.Bundle;
import android.text.TextUtils;

import app.user.UserSession;
import app.widget.adapter.MultiTypeAdapter;
import app.call.favorite.FavRemindEvent;
import app.util2.ToastUtils;
import app.parser.AppUtils;
import d.a.l1.click.decoration.DrawableDividerDecoration;
import app.message.fav.FavUserViewHolder;
import app.message.fav.FavUsersClickListener;
import app.message.fav.FavUsersPresenter;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.RefreshAndLoadMvpView;
import com.video.mini.R;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FavUsersFragment extends RefreshFragment implements RefreshAndLoadMvpView<User> {
    public MultiTypeAdapter<User, ?> adapter = new MultiTypeAdapter<>();
    public FavUsersPresenter presenter = new FavUsersPresenter();

    @Override
    public void doLoadMore() {
        // Requests whatever page number the presenter currently holds. This fragment never
        // advances that number, so any paging forward happens in the presenter.
        this.presenter.loadPage(this.presenter.page);
    }

    @Override
    public void doRefresh() {
        // The page is reset before loading so that later load-more calls continue on from the
        // first page.
        this.presenter.page = 1;
        this.presenter.loadPage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        // Only code 1 is handled and other codes are ignored. A user who is still followed
        // triggers a full reload; otherwise only that user's row is removed, with no network call.
        if (event.code == 1) {
            if (AppUtils.isFollowing(event.user)) {
                doRefresh();
            } else {
                this.adapter.remove(event.user);
            }
        }
    }

    // Drops the signed-in user from the list.
    public final void removeCurrentUser(List<User> dataSet) {
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        // Matching is case-insensitive on the values returned by AppUtils.getUserType. If the
        // current user's value is empty, nothing is removed.
        String currentUserId = AppUtils.getUserType(currentUser);
        Iterator<User> it = dataSet.iterator();
        while (it.hasNext()) {
            String userId = AppUtils.getUserType(it.next());
            if (!TextUtils.isEmpty(currentUserId) && currentUserId.equalsIgnoreCase(userId)) {
                // Removing through the iterator lets the loop edit the list while walking it. The
                // caller's list is changed in place.
                it.remove();
            }
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The presenter must be attached before doRefresh, because doRefresh calls loadPage on it
        // straight away.
        this.presenter.attach(getContext(), this);
        doRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initAdapter() {
        this.adapter.addType(0, FavUserViewHolder.class);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new DrawableDividerDecoration(AppUtils.getAppContext(), 1));
        this.adapter.setItemClickListener(new FavUsersClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreDataSet(List<User> dataSet) {
        finishRefresh();
        // finishRefresh runs first, so the spinner stops even when the page is empty. An empty
        // page only shows a toast and leaves the list unchanged.
        if (AppUtils.isEmptyCollection(dataSet)) {
            app.util3.AppUtils.showToast(R.string.no_more_contents);
            return;
        }
        removeCurrentUser(dataSet);
        this.adapter.addAll(dataSet);
    }

    @Override
    public void onRefreshDataSet(List<User> dataSet) {
        // The existing rows are replaced rather than merged, and the signed-in user is filtered
        // out before the new rows are added.
        removeCurrentUser(dataSet);
        this.adapter.clear();
        this.adapter.addAll(dataSet);
        finishRefresh();
    }
}
