/*
 * Refreshable list of a story's viewers, each with a follow button. After the views are built,
 * afterInitViews reads the story id from the arguments, attaches the presenter, shows the refresh
 * spinner, loads the first page through onRefresh and registers on the EventBus; onDestroyView
 * unregisters. Pages arrive through showData, which drops users already held before adding the
 * rest. Follow changes posted as LabelState events update matching rows in place. Subclasses
 * change the data source by overriding onRefresh and onLoadMore, and the empty-list text through
 * getEmptyTextResId.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.follow.FollowerAdapter;
import com.syvano.utils.CollectionUtils;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

import de.greenrobot.event.EventBus;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public class StoryViewersFragment extends RefreshFragment implements StoryViewersPresenter.StoryViewersView {
    /**
     * Created with the fragment; it is attached in afterInitViews, before the first load.
     */
    protected StoryViewersPresenter presenter = new StoryViewersPresenter();
    /**
     * Set by the factory and read again from the "story_id" argument in afterInitViews.
     */
    protected String storyId = "";

    public static StoryViewersFragment newInstance(String id) {
        StoryViewersFragment fragment = new StoryViewersFragment();
        fragment.storyId = id;
        Bundle args = new Bundle();
        args.putString("story_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder holder = StoryViewersFragment.this.recyclerView.getChildViewHolder(view);
                // Only rows whose holder is FollowerAdapter's holder type get the story id as
                // their follow source; other holder types are left untouched.
                if (holder instanceof FollowerAdapter.FollowerViewHolder) {
                    FollowerAdapter.FollowerViewHolder followerHolder = (FollowerAdapter.FollowerViewHolder) holder;
                    if (followerHolder != null) {
                        followerHolder.getFollowPresenter().setSource(StoryViewersFragment.this.storyId);
                    }
                }
            }
        });
        this.recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {
            @Override
            public void onEmptyViewInflated(View view) {
                if (view != null) {
                    TextView empty_view = (TextView) view.findViewById(R.id.empty_tips_text);
                    if (empty_view != null) {
                        // The text comes from getEmptyTextResId so that subclasses can pick the
                        // message, and the drawables are cleared so only the text shows.
                        empty_view.setText(StoryViewersFragment.this.getEmptyTextResId());
                        empty_view.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        });
    }

    @Override
    public void showProfile(Profile profile) {
    }

    @Override
    public void showData(List users, boolean isAppend, boolean isCache) {
        // The parent handles the list first. Users already in the adapter are then filtered out,
        // so someone seen on an earlier page is not added twice.
        super.showData(users, isAppend, isCache);
        if (this.adapter != null) {
            // A null or empty list adds nothing and only redraws the current rows.
            if (CollectionUtils.isNotEmpty(users)) {
                users = CollectionUtils.filterDuplicates(users, ((StoryViewersAdapter) this.adapter).getItems());
                // isAppend is true when the request had a cursor: later pages go to the end, and a
                // first page goes to the front.
                if (isAppend) {
                    ((StoryViewersAdapter) this.adapter).addItems(users);
                    return;
                } else {
                    ((StoryViewersAdapter) this.adapter).addItemsFirst(users);
                    return;
                }
            }
            ((StoryViewersAdapter) this.adapter).notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        // The arguments override the field, so a fragment that the system restores without the
        // factory still knows its story.
        if (getArguments() != null && getArguments().containsKey("story_id")) {
            this.storyId = getArguments().getString("story_id");
        }
        // The presenter must be attached before onRefresh; otherwise its isAttached check would
        // drop the result.
        this.presenter.attach(getActivity(), this);
        this.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
        // Registration comes last and is undone in onDestroyView, so it lasts as long as the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void hideLoading() {
    }

    protected StoryViewersAdapter createViewersAdapter() {
        // Page, source and ref names used for follow-button tracking in each row.
        StoryViewersAdapter adapter = new StoryViewersAdapter("story_views_list_page", "story_play", "story_play");
        adapter.setOnItemClickListener(new StoryViewersAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(User user) {
                if (StoryViewersFragment.this.presenter != null) {
                    // The click is tracked here, and toggleFollow then records its own follow or
                    // unfollow event as well.
                    EventTracker.track("story_views_user_follow", EventTracker.userBundle(user, false));
                    StoryViewersFragment.this.presenter.toggleFollow(user, "story_play", "story_play");
                }
            }
        });
        return adapter;
    }

    protected int getEmptyTextResId() {
        return R.string.no_fans_yet;
    }

    protected String getLastViewerName() {
        // The last row's language field serves as the paging cursor. With no rows the cursor is
        // empty, so the next load counts as a first page.
        User u = (User) ((StoryViewersAdapter) this.adapter).getLastItem();
        return u != null ? u.language : "";
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createViewersAdapter();
    }

    @Override
    public void showRegisterFailed() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.getInstance().flush();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LabelState state) {
        // Events with an empty label are ignored. Otherwise every row whose uid equals the label,
        // ignoring case, takes the event's visible flag as its follow state; StoryViewersPresenter
        // sets label to the followed user's uid.
        if (!TextUtils.isEmpty(state.label)) {
            for (User item : (List<User>) ((StoryViewersAdapter) this.adapter).getItems()) {
                if (item.uid.equalsIgnoreCase(state.label)) {
                    item.isAnchor = state.visible;
                }
            }
            ((StoryViewersAdapter) this.adapter).notifyDataSetChanged();
        }
    }

    @Override
    protected void onRefresh() {
        // An empty cursor makes the presenter pass isAppend as false, so the result goes to the
        // front of the list.
        this.presenter.loadViewers(this.storyId, "");
    }

    @Override
    protected void onLoadMore() {
        this.presenter.loadViewers(this.storyId, getLastViewerName());
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // When a load ends without data and the adapter holds no rows, a redraw is forced so the
        // list shows that it has no rows.
        if (((StoryViewersAdapter) this.adapter).getItemCount() == 0) {
            ((StoryViewersAdapter) this.adapter).notifyDataSetChanged();
        }
    }
}
