/*
 * Paged list of a user's followers, and the base for the following and visitors lists, which swap
 * in their own adapter, empty text and load calls. After the views are built, it attaches a
 * FollowPresenter, shows the refresh spinner and loads the first page; the presenter answers
 * through showData or finishRefresh. Each row's own presenter is tagged with this list's user id
 * whenever the row attaches. LabelState events posted after follow toggles update the matching
 * users, so the list reflects the new state.
 */
package com.milavia.video.mvp.follow;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.LabelState;
import com.syvano.utils.CollectionUtils;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.analytics.EventManager;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public class FansFragment extends RefreshFragment implements FollowPresenter.FollowView {
    protected FollowPresenter presenter = new FollowPresenter();
    protected String userId = "";

    /**
     * The user id is set directly on the new instance; an empty id makes the presenter skip
     * loading.
     */
    public static FansFragment createFansFragment(String userId2) {
        FansFragment fragment = new FansFragment();
        fragment.userId = userId2;
        return fragment;
    }

    /**
     * These view callbacks have no effect in this fragment.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showProfile(Profile profile) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void setRefreshing(boolean refresh) {
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Runs each time a row comes on screen, so recycled holders are re-tagged; the id
                // becomes the name of the LabelState that the row's follow toggle posts.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof FollowerAdapter.FollowerViewHolder) {
                    FollowerAdapter.FollowerViewHolder followerViewHolder = (FollowerAdapter.FollowerViewHolder) holder;
                    if (followerViewHolder != null) {
                        followerViewHolder.getFollowPresenter().setSource(userId);
                    }
                }
            }
        });
        this.recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {
            @Override
            public void onEmptyViewInflated(View view) {
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.empty_tips_text);
                    if (textView != null) {
                        // Subclasses supply the message through getEmptyTextRes.
                        textView.setText(getEmptyTextRes());
                    }
                }
            }
        });
    }

    @Override
    public void showData(List data, boolean more, boolean anchor) {
        super.showData(data, more, anchor);
        if (adapter != null) {
            List results;
            if (CollectionUtils.isNotEmpty(data)) {
                // Only the result of CollectionUtils.difference against the current items is
                // added; the presenters in this code pass only non-empty lists here.
                results = CollectionUtils.difference(data, ((FollowerAdapter) adapter).getItems());
                // A load-more page is appended and a refresh page is inserted at the top. Example:
                // onRefresh sends an empty last uid, so more is false and the results go first.
                if (more) {
                    ((FollowerAdapter) adapter).addItems(results);
                } else {
                    ((FollowerAdapter) adapter).addItemsFirst(results);
                }
            } else {
                ((FollowerAdapter) adapter).notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        // Attaching must come before onRefresh, because the presenter callback checks isReady
        // before using the view.
        presenter.attach(getActivity(), this);
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
        // Registered last; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    protected FollowerAdapter createFollowerAdapter() {
        return new FollowerAdapter("followers_page", "fans_list", "user_center");
    }

    protected int getEmptyTextRes() {
        return R.string.no_fans_yet;
    }

    /**
     * The paging key is the last item's uid. An empty list gives "", which the presenter
     * treats as a first page (more=false).
     */
    protected String getLastUserId() {
        User user = (User) ((FollowerAdapter) adapter).getLastItem();
        if (user != null) {
            return user.uid;
        }
        return "";
    }

    /**
     * Paging key for visitors: the last item's createTime, or 0 for an empty list.
     */
    protected long getLastCursor() {
        User user = (User) ((FollowerAdapter) adapter).getLastItem();
        return user == null ? 0 : user.createTime;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createFollowerAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending analytics events are flushed before the fragment goes away.
        EventManager.getInstance().flush();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted LabelState. Users whose uid equals
     * the label, ignoring case, take its visible flag as isAnchor; an empty label changes nothing.
     */
    public void onEventMainThread(LabelState labelState) {
        if (!TextUtils.isEmpty(labelState.label)) {
            for (User user : (List<User>) ((FollowerAdapter) adapter).getItems()) {
                if (user.uid.equalsIgnoreCase(labelState.label)) {
                    user.isAnchor = labelState.visible;
                }
            }
            ((FollowerAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    protected void onRefresh() {
        presenter.loadFansList(userId, "");
    }

    @Override
    protected void onLoadMore() {
        presenter.loadFansList(userId, getLastUserId());
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The presenter calls finishRefresh instead of showData when a page fails or comes back
        // empty, so an empty adapter is rebound here.
        if (((FollowerAdapter) adapter).getItemCount() == 0) {
            ((FollowerAdapter) adapter).notifyDataSetChanged();
        }
    }
}
