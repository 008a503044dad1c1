/*
 * Feed list for one tag, built on VideoFeedsFragment. newInstance stores the tag and uses its id
 * as sourceTag, and createPresenter and createAdapter supply a TagFeedsVideoPresenter for that tag
 * and a VideoItemAdapter. showData stamps each feed's channel, then either adds a page or replaces
 * the rows, posting FeedGroup events on EventBus. onEventMainThread reacts to FeedItem events on
 * the main thread while the fragment is visible.
 */
package com.milavia.video.mvp.search.tags.fragment;

import android.view.View;

import com.milavia.video.R;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.FeedItem;
import com.milavia.video.mvp.main.videolist.VideoFeedsFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.mvp.search.tags.adapter.VideoItemAdapter;
import com.milavia.video.mvp.search.tags.presenter.TagFeedsVideoPresenter;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.list2.BaseListAdapter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.event.EventBus;

public class TagFeedListFragment extends VideoFeedsFragment {
    private StatusCategory tag;

    public static TagFeedListFragment newInstance(StatusCategory tag) {
        TagFeedListFragment fragment = new TagFeedListFragment();
        fragment.tag = tag;
        // The tag must not be null here, since its id is read.
        fragment.sourceTag = tag.id;
        return fragment;
    }

    protected VideoItemAdapter createTagAdapter() {
        return new VideoItemAdapter();
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
    }

    @Override
    public void showData(List list, boolean isRefresh, boolean replace) {
        if (list != null && !list.isEmpty()) {
            // Every feed's channel is set to the fixed tag name before it reaches the adapter.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((Feed) iterator.next()).channel = this.getTagName();
            }
            // A load-more page is added and then announced with the tag id, with this
            // fragment's hashCode set as the selected index.
            if (isRefresh) {
                this.recyclerView.loadMoreComplete();
                ((VideoItemAdapter) this.adapter).addItems(list);
                FeedGroup event = FeedGroup.create(4, this.sourceTag, list);
                event.setSelectedIndex(this.hashCode());
                EventBus.getDefault().post(event);
            } else if (CollectionUtils.isNotEmpty(list)) {
                ((VideoItemAdapter) this.adapter).clear();
                if (((VideoItemAdapter) this.adapter).getItemCount() > 0) {
                    ((VideoItemAdapter) this.adapter).getItems().addAll(0, list);
                } else {
                    ((VideoItemAdapter) this.adapter).getItems().addAll(list);
                }

                ((VideoItemAdapter) this.adapter).notifyDataSetChanged();
            }

            // The empty view shows only when the adapter ends up with no rows.
            if (this.recyclerView != null && this.recyclerView.getEmptyView() != null) {
                this.recyclerView.getEmptyView().setVisibility(((VideoItemAdapter) this.adapter).getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }

        // Runs even for a null or empty list, so the pull-to-refresh spinner always stops.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Any change of refresh state also ends the load-more footer.
        this.recyclerView.loadMoreComplete();
        if (refreshing) {
            // Starting a refresh posts an empty FeedGroup with the same type, tag id and hashCode
            // as the pages posted from showData.
            FeedGroup event = FeedGroup.create(4, this.sourceTag, Collections.EMPTY_LIST);
            event.setSelectedIndex(this.hashCode());
            EventBus.getDefault().post(event);
        }

    }

    protected TagFeedsVideoPresenter createTagPresenter() {
        return new TagFeedsVideoPresenter(this.tag);
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return this.createTagPresenter();
    }

    @Override
    protected String getTagName() {
        return "tag_feeds_list";
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return this.createTagAdapter();
    }

    @Override
    protected int getSourceType() {
        return 0;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    public void onEventMainThread(FeedItem item) {
        // Events are handled only while this fragment is visible to the user, and a null item is
        // then ignored.
        if (this.getUserVisibleHint()) {
            if (item == null) {
                return;
            }

            // Index values other than 2, 7 and 6 dispatch the click, save the feed through the
            // presenter and may redraw a row; 6 shows a not-found toast and stops, while 2 and 7
            // remove the feed from the list and update it through the presenter.
            if (item.index != 2 && item.index != 7 && item.index != 6) {
                if (item.clickListener != null) {
                    item.dispatchClick(item.feed);
                }

                if (this.feedsPresenter != null) {
                    this.feedsPresenter.saveFeed(item.feed);
                }

                // Row redraws are skipped when the click came from an AbstractStatusViewHolder,
                // and otherwise happen only for indexes 5, 3, 10 and 4.
                if (!(item.clickListener instanceof AbstractStatusViewHolder)) {
                    if (item.index == 5 || item.index == 3 || item.index == 10 || item.index == 4) {
                        // sortOrder is used as the row when it lies strictly between 0 and the
                        // item count: sortOrder 3 with 10 rows redraws row 3, while 0 or 12 falls
                        // back to item.position.
                        if (item.feed.sortOrder > 0 && item.feed.sortOrder < this.getListAdapter().getItemCount()) {
                            this.getListAdapter().notifyItemChanged(item.feed.sortOrder);
                        } else {
                            this.getListAdapter().notifyItemChanged(item.position);
                        }
                    }
                }
            } else {
                if (item.index == 6) {
                    ToastUtils.show(this.getActivity(), R.string.feed_not_found);
                    return;
                }

                if (this.getListAdapter() != null) {
                    this.getListAdapter().removeItem(item.feed);
                }

                if (this.feedsPresenter != null) {
                    this.feedsPresenter.updateFeed(item.feed);
                }
            }

        }
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
    }

}
