/*
 * Shows a user's videos in a three-column grid and answers EventBus events meant for it.
 * afterInitViews creates and attaches a UserFeedPresenter, posts a sticky RefreshFlag and starts
 * the first load. Every load goes through the abstract onFeedLoadRequested, with an empty id for a
 * refresh or the last item's feedId for the next page. showData hides the tips view, sends out the
 * feeds in a FeedGroup keyed by this instance's hashCode, then merges them into the adapter
 * through applyFeeds. A FeedGroup that matches the sourceTag and this instance starts a refresh or
 * a load more, and a TypedIndex event scrolls the grid.
 */
package com.milavia.video.mvp.usercenter.tabs;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.mvp.feed.FeedHelper;
import com.milavia.video.mvp.main.adapter.UserVideoAdapter;
import com.milavia.video.mvp.main.videolist.BaseFeedsFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.syvano.utils.CollectionUtils;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.GridSpacingDecoration;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.syvano.list.state.RefreshFlag;
import com.syvano.prefs.UserProfilePref;
import com.brivotec.utils.DisplayUtils;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public abstract class UserFeedFragment extends BaseFeedsFragment {
  private FeedHelper feedHelper;
  protected UserFeedPresenter feedPresenter;
  protected String profileUserId = "";
  protected boolean defaultEnabled = true;
  protected boolean useDefault = true;
  protected TextView unauthorizedText;

  /**
   * An empty or null list changes nothing. With isRefresh true the feeds are appended through the
   * adapter and sent out again; otherwise they are merged. Example: listed [A,B] with incoming
   * [C,D] gives a toAdd of size 2, equal to size, so the list becomes [C,D]. Incoming [C,A] keeps
   * only C and gives [C,A,B].
   */
  private void applyFeeds(List<Feed> feeds, boolean isRefresh) {
    if (CollectionUtils.isEmpty(feeds)) {
      return;
    }

    if (isRefresh) {
      UserVideoAdapter adapter = (UserVideoAdapter) this.adapter;
      adapter.addItems(feeds);

      FeedGroup update = FeedGroup.create(4, sourceTag, feeds);
      update.setSelectedIndex(hashCode());
      EventBus.getDefault().post(update);
    } else {
      int size = feeds.size();
      // drop feeds that are already listed; with no overlap the old items are replaced
      List<Feed> toAdd = CollectionUtils.excludeExisting(feeds, getListAdapter().getItems());

      if (size == toAdd.size()) {
        getListAdapter().getItems().clear();
      }

      if (CollectionUtils.isNotEmpty(toAdd)) {
        // When the list still holds items, the new feeds go in front of them.
        if (((UserVideoAdapter) this.adapter).getItemCount() > 0) {
          this.getListAdapter().getItems().addAll(0, toAdd);
        } else {
          this.getListAdapter().getItems().addAll(toAdd);
        }
      }
    }

    // Only the merge branch edits the item list directly, so only that branch is followed by
    // notifyDataSetChanged.
    if (!isRefresh) {
      UserVideoAdapter userVideoAdapter = (UserVideoAdapter) this.adapter;
      userVideoAdapter.notifyDataSetChanged();
    }

  }

  /**
   * Extras for the "refresh" analytics event: whether the refresh was automatic and whether the
   * profile is the current user's.
   */
  private Bundle buildArguments(boolean autoRefresh) {
    Bundle extras = new Bundle();
    extras.putBoolean("autorefresh", autoRefresh);
    extras.putBoolean("is_my_profile", this.isMyProfile());
    return extras;
  }

  /**
   * Always hands the id to onFeedLoadRequested first, then logs the load as a refresh (empty id)
   * or a load_more.
   */
  private final void loadFeeds(String lastFeedId) {
    this.onFeedLoadRequested(lastFeedId);
    if (TextUtils.isEmpty(lastFeedId)) {
      // Removing the sticky flag means the next refresh finds none unless it is posted again. With
      // no flag the refresh counts as automatic; otherwise the flag's loading field decides.
      RefreshFlag flag = EventBus.getDefault().removeStickyEvent(RefreshFlag.class);
      boolean autoRefresh = flag == null;
      if (flag != null) {
        autoRefresh = flag.loading;
      }
      EventTracker.track("refresh", this.getTagName(), this.buildArguments(autoRefresh));
    } else {
      EventTracker.track("load_more", this.getTagName());
    }
  }

  private void setBottomMargin(View loadingView) {
    if (loadingView != null) {
      ViewGroup.MarginLayoutParams params =
          (ViewGroup.MarginLayoutParams) loadingView.getLayoutParams();
      // Adds a 100 dp bottom margin; the view's layout params must be MarginLayoutParams for the
      // cast to succeed.
      params.bottomMargin = DisplayUtils.dp2px(this.getActivity(), 100.0F);
      loadingView.setLayoutParams(params);
    }

  }


  /** Shows the tips area of the list (the unauthorized view) that holds the hint text. */
  private void showUnauthorizedView() {
    if (this.unauthorizedView != null) {
      this.unauthorizedView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * initEmptyTips runs before the tips view is shown; the hint TextView is looked up once and then
   * kept in unauthorizedText.
   */
  public void showUnauthorized() {
    this.initEmptyTips();
    this.showUnauthorizedView();
    if (unauthorizedText == null) {
      unauthorizedText = (TextView) this.findView(R.id.unauthorized_text);
    }

    if (unauthorizedText != null) {
      unauthorizedText.setText(R.string.profile_unauthorized_hint);
    }

  }

  @Override
  protected void initRecyclerView(View rootView) {
    super.initRecyclerView(rootView);
    // Pull-to-refresh is switched off, so refreshes come only from onRefresh calls, such as a
    // FeedGroup with count 1.
    this.recyclerView.setRefreshEnabled(false);
    // The empty view gets the same margin as the loading bar, but only once it has been inflated.
    this.recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {
      @Override
      public void onEmptyViewInflated(View view) {
        UserFeedFragment.this.setBottomMargin(view);
      }
    });
    this.setBottomMargin(this.loadingBar);
  }

  public void onFeedClicked(Feed feed) {
  }

  protected abstract void onFeedLoadRequested(String lastFeedId);

  @Override
  public void showData(List data, boolean isRefresh, boolean hasNext) {
    this.hideEmptyView();
    // isRefresh true is the append path here, so the load-more spinner is stopped.
    if (isRefresh && this.recyclerView != null) {
      this.recyclerView.loadMoreComplete();
    }

    if (data == null) {
      data = Collections.emptyList();
    }

    // Marks the event with this instance's hashCode, the same key onEventMainThread(FeedGroup)
    // checks with isSelected.
    FeedGroup feedUpdate = FeedGroup.create(4, this.sourceTag, data);
    feedUpdate.setSelectedIndex(this.hashCode());
    EventBus.getDefault().post(feedUpdate);
    if (this.feedHelper != null) {
      this.feedHelper.updateFeeds(data);
    }

    super.showData(data, isRefresh, hasNext);
    this.loadingBar.setVisibility(View.GONE);
    // The list is cast to Feed elements without a check, so it must hold Feed objects.
    this.applyFeeds((List<Feed>) data, isRefresh);
    VideoListPresenter.reportFeedsLoaded(this.sourceTag, (List<Feed>)data, isRefresh, this.getTagName());
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    // Only true stops the load-more spinner; false does nothing.
    if (refreshing && this.recyclerView != null) {
      this.recyclerView.loadMoreComplete();
    }

  }

  @Override
  protected void afterInitViews() {
    super.afterInitViews();
    this.feedHelper = new FeedHelper();
    // The presenter is created and attached before loadFeeds so that onFeedLoadRequested can
    // already use feedPresenter.
    this.feedPresenter = new UserFeedPresenter();
    this.feedPresenter.attachView(this.getActivity(), this);
    // Posted just before the first load, which removes it again in loadFeeds.
    RefreshFlag flag = RefreshFlag.createDefault();
    EventBus.getDefault().postSticky(flag);
    this.loadFeeds("");
  }

  public void onFeedFocused(Feed feed) {
  }

  /**
   * Returns the last item's feedId as the paging cursor, or "" when the adapter has no last item,
   * which loadFeeds treats as a refresh.
   */
  protected String getLoadOffset() {
    UserVideoAdapter adapter = (UserVideoAdapter) this.adapter;
    Feed item = adapter.getLastItem();
    return item != null ? item.feedId : "";
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    // Three columns with 1 dp spacing; recyclerView must already exist, because the decoration is
    // added to it here.
    FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(this.getActivity(), 3);
    GridSpacingDecoration spacing = new GridSpacingDecoration(3, DisplayUtils.dp2px(this.getActivity(), 1.0F), false);
    this.recyclerView.addItemDecoration(spacing);
    return layoutManager;
  }

  @Override
  protected BaseListAdapter createAdapter() {
    return this.newFeedAdapter();
  }

  @Override
  protected int getSourceType() {
    return 1;
  }

  protected boolean isFeedEnabled() {
    return UserProfilePref.getInstance().getCurrentProfile().notifyLike;
  }

  /**
   * With useDefault, the current profile's notifyLike (its liked videos are public) decides; otherwise defaultEnabled does.
   */
  protected boolean isDefaultVisible() {
    return this.useDefault ? this.isFeedEnabled() : this.defaultEnabled;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.loadingBar.setVisibility(View.GONE);
    this.feedPresenter.onDestroy();
  }

  @Override
  public void onEventMainThread(LabelState labelState) {
  }

  public void onEventMainThread(FeedGroup feedUpdate) {
    // Skips the event when the fragment is not resumed, unless its subtitle is "detail", and when
    // its title or selected key does not match this instance.
    if (!this.isResumed() && !feedUpdate.getSubtitle().equals("detail")) {
      return;
    }

    if (!feedUpdate.matchesTitle(this.sourceTag)) {
      return;
    }

    if (!feedUpdate.isSelected(this.hashCode())) {
      return;
    }

    // Count 1 shows the spinner and refreshes, count 2 loads the next page, and any other value is
    // ignored.
    if (feedUpdate.count == 1) {
      this.swipeRefreshLayout.setRefreshing(true);
      this.onRefresh();
    }

    if (feedUpdate.count == 2) {
      this.onLoadMore();
    }

  }

  public void onEventMainThread(TypedIndex event) {
    if (!event.matchesKind(this.hashCode())) {
      return;
    }

    // Only indices from 0 to itemCount - 1 are used for scrolling.
    if (event.index < 0) {
      return;
    }

    if (event.index >= ((UserVideoAdapter) this.adapter).getItemCount()) {
      return;
    }

    ((FixedGridLayoutManager) this.layoutManager).scrollToPositionWithOffset(event.index, (int) (DisplayUtils.getScreenHeight(this.getActivity()) * 0.2F));
  }

  boolean isMyProfile() {
    // False when profileUserId is empty; otherwise compares it to the current profile's uid,
    // ignoring case.
    return !TextUtils.isEmpty(this.profileUserId) && this.profileUserId.equalsIgnoreCase(UserProfilePref.getInstance().getCurrentProfile().uid);
  }

  protected UserVideoAdapter newFeedAdapter() {
    return new UserVideoAdapter();
  }

  public void showEmptyView() {
    if (this.unauthorizedView != null) {
      this.unauthorizedView.setVisibility(View.VISIBLE);
    }

    this.stopLoading();
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    this.loadFeeds("");
  }

  @Override
  protected void onLoadMore() {
    super.onLoadMore();
    // With items present, the last feedId becomes the cursor; with none, only the load-more
    // spinner is ended.
    if (((UserVideoAdapter) this.adapter).getItemCount() > 0) {
      String feedId = this.getLoadOffset();
      this.loadFeeds(feedId);
    } else {
      if (this.recyclerView != null) {
        this.recyclerView.loadMoreComplete();
      }

    }
  }

  public void hideEmptyView() {
    if (this.unauthorizedView != null) {
      this.unauthorizedView.setVisibility(View.GONE);
    }

  }

  @Override
  public void finishRefresh() {
    super.finishRefresh();
    this.loadingBar.setVisibility(View.GONE);
  }

  public void stopLoading() {
    // Each widget is null-checked, so this can run before the views exist.
    if (this.swipeRefreshLayout != null) {
      this.swipeRefreshLayout.setRefreshing(false);
    }

    if (this.loadingBar != null) {
      this.loadingBar.setVisibility(View.GONE);
    }

    if (this.recyclerView != null) {
      this.recyclerView.loadMoreComplete();
    }

  }
}
