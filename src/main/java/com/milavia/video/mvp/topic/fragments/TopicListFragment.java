/*
 * Shows one topic's feed list as a page of VideoFeedsFragment. newInstance sets the topic, the
 * index and the source tag, and createPresenter hands the topic to TopicFeedPresenter. Each page
 * request uses the topic id from ProcessorRegistry as its query. showData merges results into the
 * FeedAdapter, and refreshes, like the refresh pages that showData appends, post a FeedGroup on
 * the EventBus. FeedItem events from rows either remove, save or refresh feeds. refreshIfVisible
 * logs impressions for the visible remote feeds.
 */
package com.milavia.video.mvp.topic.fragments;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.FeedItem;
import com.milavia.video.event.FeedPage;
import com.milavia.video.utils.MediaStoreSaver;
import com.milavia.video.mvp.main.adapter.FeedAdapter;
import com.milavia.video.mvp.main.decoration.BottomSpacingDecoration;
import com.milavia.video.mvp.main.videolist.VideoFeedsFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.mvp.topic.TopicActivity;
import com.milavia.video.mvp.topic.presenter.TopicFeedPresenter;
import com.milavia.video.processor.ProcessorRegistry;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.AdItem;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;
import com.syvano.list2.BaseListAdapter;
import com.syvano.gallery.model.FeedItemState;
import com.brivotec.utils.DisplayUtils;

import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;
public class TopicListFragment extends VideoFeedsFragment {
	/**
	 * Each updateDecoration call replaces this, so only one bottom-spacing decoration is attached
	 * at a time.
	 */
	RecyclerView.ItemDecoration decoration;
	private AdItem topic;
	/**
	 * Index 1 makes a non-refresh load clear the adapter and put any sticky Feed first.
	 */
	private int index;
	/**
	 * Set to the current time on every setRefreshing(true).
	 */
	private long lastRefreshTime = 0L;

	private void updateDecoration() {
		if (recyclerView == null) {
			return;
		}

		if (this.decoration != null) {
			recyclerView.removeItemDecoration(this.decoration);
		}
		// The decoration gets a 100dp space and the item count at call time, so it is rebuilt
		// after each data change. With no adapter the count is 0.
		this.decoration = new BottomSpacingDecoration(DisplayUtils.dpToPx(getActivity(), 100.0F), getListAdapter() != null ? getListAdapter().getItemCount() : 0);
		recyclerView.addItemDecoration(this.decoration);
	}

	public static TopicListFragment newInstance(AdItem topic, int index) {
		TopicListFragment fragment = new TopicListFragment();
		fragment.topic = topic;
		// The tag is "topic" plus the index, so index 2 gives "topic2". getTagName returns it and
		// FeedGroup events carry it.
		fragment.sourceTag = "topic" + index;
		fragment.index = index;
		return fragment;
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	/**
	 * Finds the first feed whose file is the state item's path (the local feed made for it). It is replaced by
	 * state.feed, which keeps the old fileUrl, and the row is refreshed only when
	 * recyclerView.findViewHolderForAdapterPosition(i) is non-null.
	 */
	public void updateFeedState(FeedItemState state) {
		if (getListAdapter() == null || state.getItem() == null) {
			return;
		}

		List<Feed> feeds = getListAdapter().getItems();
		for (int i = 0; i < feeds.size(); i++) {
			Feed feed = feeds.get(i);
			// A null path matches no feed.
			if (state.getItem().path != null && state.getItem().path.equals(feed.fileUrl)) {
				state.feed.fileUrl = feed.fileUrl;
				feeds.set(i, state.feed);
				if (recyclerView.findViewHolderForAdapterPosition(i) != null) {
					getListAdapter().notifyItemChanged(i);
				}
				return;
			}
		}
	}

	@Override
	public void showData(List list, boolean refresh, boolean hasMore) {
		// An empty or null page only stops the spinner; the decoration and the empty view keep
		// their state.
		if (list == null || list.isEmpty()) {
			swipeRefreshLayout.setRefreshing(false);
			return;
		}

		// When the topic id is set, it is written into each incoming feed's sourceId.
		String topicId = (String) ProcessorRegistry.getInstance().process("getTopicId::TopicActivity", null);
		if (!TextUtils.isEmpty(topicId)) {
			for (Feed feed : (List<Feed>)list) {
				feed.sourceId = topicId;
			}
		}

		if (refresh) {
			recyclerView.loadMoreComplete();
			((FeedAdapter) adapter).addItems(list);
			// A load-more page is appended and posted as a group carrying this fragment's hashCode
			// as the selected index.
			FeedGroup group = FeedGroup.create(4, sourceTag, (List<Feed>) list);
			group.setSelectedIndex(hashCode());
			EventBus.getDefault().post(group);
		} else {
			if (index == 1) {
				// The sticky Feed is removed as it is read, so only the first load for index 1
				// puts it at the top.
				Feed item = EventBus.getDefault().removeStickyEvent(Feed.class);
				if (item != null) {
					list.add(0, item);
				}
			}

			if (CollectionUtils.isNotEmpty(list)) {
				if (index == 1) {
					((FeedAdapter) adapter).clear();
				}

				// If items remain, the new page is put in front of them. For index 1 the list was
				// just cleared, so the page fills it.
				if (((FeedAdapter) adapter).getItemCount() > 0) {
					((FeedAdapter) adapter).getItems().addAll(0, list);
				} else {
					((FeedAdapter) this.adapter).getItems().addAll(list);
				}
				((FeedAdapter) adapter).notifyDataSetChanged();
			}
		}

		if (recyclerView != null && recyclerView.getEmptyView() != null) {
			// This view shows only while the adapter is
			// empty.
			recyclerView.getEmptyView().setVisibility(((FeedAdapter) adapter).getItemCount() > 0 ? View.GONE : View.VISIBLE);
		}

		swipeRefreshLayout.setRefreshing(false);
		// The decoration is rebuilt last so that its count matches the list just shown.
		updateDecoration();
	}

	@Override
	public void setRefreshing(boolean refresh) {
		super.setRefreshing(refresh);
		recyclerView.loadMoreComplete();
		if (refresh) {
			// A refresh records its time and posts an empty FeedGroup with this sourceTag, keyed
			// by this fragment's hashCode.
			lastRefreshTime = System.currentTimeMillis();
			FeedGroup group = FeedGroup.create(4, sourceTag, Collections.emptyList());
			group.setSelectedIndex(hashCode());
			EventBus.getDefault().post(group);
		}
	}

	@Override
	protected FeedPage buildFeedParams(int pageIndex) {
		FeedPage page = super.buildFeedParams(pageIndex);
		String topicId = (String) ProcessorRegistry.getInstance().process("getTopicId::TopicActivity", null);
		if (!TextUtils.isEmpty(topicId)) {
			// The topic id narrows each page request to the topic; with no id the base parameters
			// are sent unchanged.
			page.query = topicId;
		}
		return page;
	}

	protected FeedAdapter newFeedAdapter() {
		FeedAdapter adapter = new FeedAdapter();
		adapter.setViewMode(getLayoutType());
		return adapter;
	}

	@Override
	protected VideoListPresenter createPresenter() {
		// A null topic makes the presenter skip every request.
		return new TopicFeedPresenter(topic);
	}

	@Override
	protected void refreshIfVisible() {
		super.refreshIfVisible();
		if (recyclerView != null && recyclerView.getAdapter() != null) {
			if (!(recyclerView instanceof EndlessRecyclerView)) {
				return;
			}

			// The first position is raised to at least 0. The loop runs only when last exceeds
			// first; for example, first 2 and last 5 track rows 2 to 5.
			int firstPosition = Math.max(0, recyclerView.getFirstItemPosition());
			int lastPosition = recyclerView.getLastItemPosition();
			if (lastPosition > firstPosition) {
				for (int i = firstPosition; i <= lastPosition; i++) {
					Feed feed = (Feed) ((BaseListAdapter) recyclerView.getAdapter()).getItem(i);
					// Promoted feeds, the three fixed follow ids, kind 4 and feeds with a local
					// file path are not tracked.
					if (feed != null
							&& !feed.promoted
							&& !feed.feedId.equals("id-follow-rec")
							&& !feed.feedId.equals("id-follow-share-")
							&& !feed.feedId.equals("id-follow-pf")
							&& feed.getKind() != 4
							&& !MediaStoreSaver.isLocalFilePath(feed.fileUrl)) {
						Bundle bundle = EventTracker.feedBundle(feed, i);
						// Impressions are sent only inside TopicActivity, with its tracking bundle
						// merged into the per-feed bundle.
						if (getActivity() != null && getActivity() instanceof TopicActivity) {
							bundle.putAll(((TopicActivity) getActivity()).getTrackingBundle());
							EventTracker.track("topic_feed_load", getTagName(), bundle);
						}
					}
				}
			}
		}
	}


	/** The list view, e.g. for the topic screen to scroll to a new post. */
	public RecyclerView getListView() {
		return recyclerView;
	}

	@Override
	protected String getTagName() {
		return this.sourceTag;
	}

	@Override
	protected BaseListAdapter createAdapter() {
		return newFeedAdapter();
	}

	@Override
	protected int getSourceType() {
		return 0;
	}

	@Override
	public int getLayoutType() {
		return 2;
	}

	public void onEventMainThread(FeedItem feedItem) {
		// Events are ignored while this page is not the visible one.
		if (getUserVisibleHint()) {
			if (feedItem == null) {
				return;
			}

			// Indices 2 and 7 remove the feed and pass it to the presenter's updateFeed. Index 6
			// only shows a not-found toast.
			if (feedItem.index == 2 || feedItem.index == 7 || feedItem.index == 6) {
				if (feedItem.index == 6) {
					ToastUtils.showToast(getActivity(), R.string.feed_not_found);
				} else {
					if (getListAdapter() != null) {
						getListAdapter().removeItem(feedItem.feed);
					}

					if (feedsPresenter != null) {
						feedsPresenter.updateFeed(feedItem.feed);
					}
				}
			} else {
				if (feedItem.clickListener != null) {
					feedItem.dispatchClick(feedItem.feed);
				}

				if (feedsPresenter != null) {
					feedsPresenter.saveFeed(feedItem.feed);
				}

				// Clicks from a status view holder stop here, after the save, so their rows are
				// not redrawn.
				if (feedItem.clickListener instanceof AbstractStatusViewHolder) {
					return;
				}

				if (feedItem.index == 5 || feedItem.index == 3 || feedItem.index == 10 || feedItem.index == 4) {
					// sortOrder picks the row only when it lies strictly between 0 and the item
					// count. With 10 items, 3 redraws row 3, while 0 or 12 fall back to the
					// event's position.
					if (feedItem.feed.sortOrder > 0 && feedItem.feed.sortOrder < getListAdapter().getItemCount()) {
						getListAdapter().notifyItemChanged(feedItem.feed.sortOrder);
					} else {
						getListAdapter().notifyItemChanged(feedItem.position);
					}

				}
			}
		}
	}

	@Override
	protected void onLoadMore() {
		super.onLoadMore();
	}
}
