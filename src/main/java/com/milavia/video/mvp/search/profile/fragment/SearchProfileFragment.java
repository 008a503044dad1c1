/*
 * Shows a search tab that first lists recommended users, each with a strip of their videos, and
 * switches to paged user search results once a keyword is searched. Two adapters are kept under
 * keys 101 and 102, and one shared list view swaps between them; getAdapterType reads back which
 * one is attached, and several handlers act only for one type. The presenter fetches data and
 * calls back showUsers, showRecommend, showMore or showEmpty, while the paging state (keyword,
 * page, hasMore) lives here. EventBus events delivered on the main thread sync follow states,
 * scroll video strips and open detail or profile screens. initViews registers for events, and
 * onDestroyView unregisters and detaches the presenter.
 */
package com.milavia.video.mvp.search.profile.fragment;

import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.FeedCard;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.event.UserHolder;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.follow.FollowButton;
import com.milavia.video.mvp.follow.FollowerAdapter;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.search.SearchBaseFragment;
import com.milavia.video.mvp.search.profile.adapter.RecommendUserAdapter;
import com.milavia.video.mvp.search.profile.holder.UserFeedViewHolder;
import com.milavia.video.mvp.search.profile.listener.ProfileActionListener;
import com.milavia.video.mvp.search.profile.presenter.SearchProfilePresenter;
import com.milavia.video.mvp.search.profile.view.SearchProfileView;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import app.callback.WeakHolder;
import com.syvano.User;
import com.syvano.UserFeeds;
import com.syvano.UserList;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.footerview.BelvaLinFooter;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
import com.aspsine.irecyclerview.OnLoadMoreListener;
public class SearchProfileFragment extends SearchBaseFragment implements SearchProfileView {

    private EndlessRecyclerView recyclerView;
    private RecommendUserAdapter profileAdapter;
    private FollowerAdapter followAdapter;
    private ProgressBar loadingBar;
    private TextView emptyText;

    private View shareButton;
    private View recommendHeader;
    private SearchProfilePresenter presenter = new SearchProfilePresenter();
    /**
     * Last non-empty recommended list from fetchFeeds; showUsersState reuses it to bring back the
     * recommended view after a cleared query or an empty result, and it stays null until such a
     * list arrives.
     */
    private List<UserFeeds> users;
    private WhatsAppShare shareHelper;
    private ProfileListener listener;
    /**
     * Query of the latest search, reused by requestMore so every later page asks for the same
     * keyword.
     */
    private String keyword;
    /**
     * Zero for a new search and raised by one before each load-more request, so the first extra
     * request after a search asks for page 1.
     */
    private int page;
    /**
     * Taken from the latest non-null result; false by default, so load-more does nothing before a
     * search result arrives.
     */
    private boolean hasMore;
    /**
     * Set true by search and never reset here; it is sent as is_search_end with every tracked
     * event.
     */
    private boolean searchEnd;
    // 101: recommended users, 102: search results
    private HashMap<Integer, BaseListAdapter> adapters = new HashMap<>();
    private FollowButton tracker = new FollowButton();
    /**
     * Latest UserHolder event, kept until a UserPosition event with position 4 consumes it.
     */
    private UserHolder userEvent;

    /**
     * Reads the recommended rows from profileAdapter whichever adapter is attached; an index of -1
     * or one equal to the size returns null instead of throwing.
     */
    private UserFeeds getUserFeeds(int index) {
        if (index < 0 || profileAdapter.getItems().size() <= index) {
            return null;
        }
        return profileAdapter.getItems().get(index);
    }

    /**
     * adapterType must be a key put by setupAdapters (101 or 102). The adapter is cleared before
     * it is attached and filled after, so switching replaces the rows rather than appending to old
     * ones.
     */
    private void showAdapter(int adapterType, List<?> items) {
        BaseListAdapter baseListAdapter = adapters.get(adapterType);
        baseListAdapter.clear();
        recyclerView.setAdapter(baseListAdapter);
        baseListAdapter.addItems(items);
    }

    /**
     * from is added only when non-empty, so trackClick's empty string leaves it out of the bundle.
     */
    private void trackEvent(String event, String from) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_search_end", searchEnd);
        if (!TextUtils.isEmpty(from)) {
            bundle.putString("from", from);
        }
        EventTracker.track(event, "search", bundle);
    }

    /**
     * Redraws one recommended row after a follow change, only while adapter 101 is attached; a
     * negative position from the adapter means there is nothing to redraw.
     */
    private void updateRecommendFollow(boolean visible, String label) {
        if (getAdapterType() !=101) {
            return;
        }
        int posiiton = profileAdapter.onFollowStateChanged(visible, label);
        if (posiiton < 0) {
            return;
        }
        // RecyclerView returns null here when the row is not laid out, so only visible rows are
        // redrawn directly.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(posiiton);

        if (holder == null) {
            return;
        }
        if (!(holder instanceof UserFeedViewHolder)) {
            return;
        }
        List<UserFeeds> list = profileAdapter.getItems();

        if (list == null || list.isEmpty()) {
            return;
        }

        // The position must still fall inside the current items before the row is read.
        if (list.size() <= posiiton) {
            return;
        }
        UserFeeds userFeeds = profileAdapter.getItems().get(posiiton);
        ((UserFeedViewHolder) holder).showUser(userFeeds.user, posiiton);
    }

    public static SearchProfileFragment newInstance() {
        return new SearchProfileFragment();
    }

    private void setEmptyVisibility(int visibility) {
        emptyText.setVisibility(visibility);
    }

    /**
     * Search results get the follow change only while adapter 102 is attached.
     */
    private void updateFollowList(boolean visible, String label) {
        if (getAdapterType() != 102) {
            return;
        }
        followAdapter.updateFollowState(visible, label);
    }

    private void setLoadingVisibility(int visibility) {
        loadingBar.setVisibility(visibility);
    }

    /**
     * A search made while a request is still running is dropped, not queued, though search has
     * already stored the new keyword.
     */
    private void requestSearch(String keyword) {
        if (presenter.isLoading()) {
            return;
        }
        presenter.search(keyword);
    }

    private void setListVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    private void trackClick(String event) {
        trackEvent(event, "");
    }

    private void setRecommendVisibility(int visibility) {
        recommendHeader.setVisibility(visibility);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_profile_layout;
    }

    @Override
    public void showRecommend(UserList result) {
        if (result == null) {
            showEmpty();
            recyclerView.loadMoreComplete();
            setRecommendVisibility(View.GONE);
            return;
        }
        // hasMore from the first page decides whether load-more may ask for page 1.
        this.hasMore = result.hasMore;
        setRecommendVisibility(View.GONE);
        setEmptyVisibility(View.GONE);
        setListVisibility(View.VISIBLE);
        showAdapter(102, result.users);
    }

    @Override
    public void search(String keyword) {
        // Without network the list is hidden, but the request is still made and paging restarts at
        // page 0.
        super.search(keyword);
        if (!hasNetwork()) {
            setListVisibility(View.GONE);
        }
        this.searchEnd = true;
        this.keyword = keyword;
        this.page = 0;
        requestSearch(keyword);
    }

    @Override
    public void showUsers(List<UserFeeds> list) {
        setLoadingVisibility(View.GONE);
        if (list == null || list.isEmpty()) {
            showContent();
            setRecommendVisibility(View.GONE);
            setListVisibility(View.GONE);
            return;
        }
        this.users = list;
        setRecommendVisibility(View.VISIBLE);
        setListVisibility(View.VISIBLE);
        showAdapter(101, list);
    }

    @Override
    public void showMore(UserList result) {
        if (result == null || result.users == null || result.users.isEmpty()) {
            recyclerView.loadMoreComplete();
            return;
        }
        this.hasMore = result.hasMore;
        ((BaseListAdapter) this.recyclerView.getAdapter()).addItems(result.users);
    }

    /**
     * Also rerun when a UserPosition event with position 3 arrives; showUsers hides the spinner
     * shown here.
     */
    public void loadInitial() {
        if (!hasNetwork()) {
            showContent();
            return;
        }
        setLoadingVisibility(View.VISIBLE);
        presenter.fetchFeeds(getUserId(), "search");
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        findViews();
        setShareClickListener();
        initPresenter();
        setupList();
        setupAdapters();
        loadInitial();
        tracker.setStatFrom("search");
    }

    private void findViews() {
        // contentView is inherited; it is pointed at the empty-tips text, which hideContent hides
        // until showContent is called.
        contentView = findView(R.id.empty_tips_text);
        shareButton = findView(R.id.share_whats_app_rl);
        emptyText = (TextView) findView(R.id.search_empty_tv);
        recyclerView = (EndlessRecyclerView) findView(R.id.search_list);
        loadingBar = (ProgressBar) findView(R.id.refresh_loading);
        recommendHeader = findView(R.id.search_recommend_header);
        hideContent();
    }

    private void setShareClickListener() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsApp();
            }
        });
    }

    private void setupList() {
        // View elevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            recyclerView.setElevation(0f);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // No item animator, so adapter swaps and appended pages show without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setLoadMoreFooterView(new BelvaLinFooter(getActivity()));
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreUsers();
            }
        });
    }

    private void setupAdapters() {
        // One listener serves both adapters and holds the fragment through WeakHolder; onUserClick
        // and onFollowClick check isAlive before tracking.
        listener = new ProfileListener(this);

        profileAdapter = new RecommendUserAdapter();
        profileAdapter.setListener(listener);

        followAdapter = new FollowerAdapter("search", "search", "search");
        followAdapter.setOnItemClickListener(listener);

        adapters.put(101, profileAdapter);
        adapters.put(102, followAdapter);
    }

    private void initPresenter() {
        presenter = new SearchProfilePresenter();
        // The presenter and the share helper get the application context.
        presenter.attach(AlaskaApp.getInstance(), this);
        shareHelper = new WhatsAppShare(AlaskaApp.getInstance());
    }

    private void shareToWhatsApp() {
        // The tap is tracked before the install check, so it counts even when only the toast
        // shows.
        EventTracker.track("search_rec_click_share_whatsapp");

        if (DisplayUtils.isAppInstalled(AlaskaApp.getInstance(), "com.whatsapp")) {
            shareHelper.shareTextById(R.string.share_whatsapp_desc, "http://share.example/app/");
        } else {
            ToastUtils.show(AlaskaApp.getInstance(), AlaskaApp.getInstance().getResources().getString(R.string.no_whatsapp_installed), Toast.LENGTH_SHORT);
        }
    }

    private void loadMoreUsers() {
        // The footer is completed first, so the spinner stops even when no request follows.
        recyclerView.loadMoreComplete();
        if (!hasMore) {
            return;
        }
        if (presenter.isLoading()) {
            return;
        }
        // Pages are requested only while search results are attached, never for the recommended
        // list.
        if (!isFollowAdapterShowing()) {
            return;
        }
        requestMore();
    }

    private boolean isFollowAdapterShowing() {
        return recyclerView.getAdapter() instanceof FollowerAdapter;
    }

    private void requestMore() {
        // Right after a search this asks for page 1 with the stored keyword.
        this.page = this.page + 1;
        presenter.loadMore(keyword, page);
    }

    @Override
    public void clearQuery() {
        super.clearQuery();
        showUsersState();
    }

    @Override
    public void showEmpty() {
        showUsersState();
        setEmptyVisibility(View.VISIBLE);
        followAdapter.clear();
    }

    private void showUsersState() {
        setEmptyVisibility(View.GONE);
        // The header is shown only when users holds rows, e.g. it stays hidden when the first
        // fetch returned nothing.
        setRecommendVisibility(users == null || users.isEmpty() ? View.GONE : View.VISIBLE);
        showAdapter(101, users);
        // Cleared after adapter 101 is attached, so the results are no longer on screen.
        followAdapter.clear();
    }

    @Override
    public void onDestroyView() {
        // Unregistering and detaching here means late responses find no attached view and are
        // ignored by the presenter.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.detach();
        tracker.releasePresenter();
    }

    /**
     * An empty label is ignored; both updates check the attached adapter, so at most one of them
     * acts.
     */
    public void onEventMainThread(LabelState state) {
        boolean visible = state.visible;
        String label = state.label;
        if (TextUtils.isEmpty(label))
            return;
        updateRecommendFollow(visible, label);
        updateFollowList(visible, label);
    }

    public void onEventMainThread(UserHolder event) {
        this.userEvent = event;
    }


    /**
     * Scrolls a recommended row's video strip. matchesKind filters out events for other screens by
     * this fragment's hashCode, index.index is range-checked against profileAdapter's item count,
     * and the row found by label is scrolled only if it is laid out.
     */
    public void onEventMainThread(TypedIndex index) {
        if (!index.matchesKind(hashCode())) {
            return;
        }
        if (index.index < 0) {
            return;
        }
        if (index.index >= profileAdapter.getItemCount()) {
            return;
        }
        int position = profileAdapter.findPosition(index.label);
        if (position < 0) {
            return;
        }
        if (recyclerView.getAdapter().getItemCount() <= 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof UserFeedViewHolder) {
            ((UserFeedViewHolder) holder).scrollRecommendTo(index.index);
        }
    }

    /**
     * Both flags are checked independently, so one card may open the detail screen and a profile.
     */
    public void onEventMainThread(FeedCard feedCard) {
        if (feedCard == null) {
            return;
        }
        if (feedCard.isFeedClick()) {
            // feedCard.id is the start index within the feeds, while feedCard.index picks the
            // recommended row.
            int index = feedCard.id;
            UserFeeds userFeeds = getUserFeeds(feedCard.index);
            if (userFeeds == null) {
                return;
            }
            // The page carries this fragment's hashCode, the same value TypedIndex events are
            // matched against.
            FeedPage page = new FeedPage(this.hashCode(), userFeeds.feeds, userFeeds.user.uid, index);
            VideoDetailActivity.startWithLoadMoreSwitch(getActivity(), "search", true, page);
            listener.onThumbnailClick();
        }
        if (feedCard.isUserClick()) {
            UserFeeds userFeeds = getUserFeeds(feedCard.index);
            if (userFeeds == null)
                return;
            ProfileActivity.start(getActivity(), userFeeds.user);
            listener.onUserClick("from_more");
        }
    }

    /**
     * Position 4 follows the stored user and position 3 reloads recommended users; other values
     * are ignored.
     */
    public void onEventMainThread(UserPosition userPosition) {
        if (userPosition.position == 4) {
            consumeUserEvent();
        }
        if (userPosition.position == 3) {
            loadInitial();
        }
    }

    /**
     * The event is cleared after use, so each stored event leads to at most one follow call.
     */
    private void consumeUserEvent() {
        if (userEvent == null)
            return;
        User user = userEvent.user;
        if (user != null) {
            tracker.follow(user);
        }
        userEvent = null;
    }

    private class ProfileListener extends WeakHolder<SearchProfileFragment> implements ProfileActionListener {
        public ProfileListener(SearchProfileFragment referent) {
            super(referent);
        }

        public void onThumbnailClick() {
            trackClick("search_rec_click_thumbnail");
        }

        @Override
        public void onUserClick(String from) {
            if (!isAlive()) {
                return;
            }
            // The event name depends on the adapter attached at click time.
            String event = getAdapterType() == 101 ? "search_rec_click_user_center" : "search_result_click_user_center";
            trackEvent(event, from);
        }

        @Override
        public void onFollowClick(boolean follow) {
            String recEvent = follow ? "search_rec_click_follow" : "search_rec_click_unfollow";
            String resultEvent = follow ? "search_rec_click_follow" : "search_rec_click_unfollow";

            // Nothing is tracked once the fragment is gone.
            if (!isAlive()) {
                return;
            }
            trackClick(getAdapterType() == 101 ? recEvent : resultEvent);
        }
    }

    // 101 for the recommended users list, 102 for search results, -1 otherwise
    private int getAdapterType() {
        // With no adapter attached yet both instanceof checks fail and -1 results.
        BaseListAdapter baseListAdapter = (BaseListAdapter) recyclerView.getAdapter();

        if (baseListAdapter instanceof RecommendUserAdapter) {
            return 101;
        }
        if (baseListAdapter instanceof FollowerAdapter) {
            return 102;
        }
        return -1;
    }
}
