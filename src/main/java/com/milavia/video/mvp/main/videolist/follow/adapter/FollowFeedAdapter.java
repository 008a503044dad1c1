package com.milavia.video.mvp.main.videolist.follow.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.utils.DisplayUtils;
import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.FeedAdapter;
import com.milavia.video.mvp.main.adapter.holder.BannerHolder;
import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.RecentStoryHolder;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.UserRecommendHolder;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;
import com.syvano.Feed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows of the follow feed, by feed kind: 1 video card of a followed user, 2 recommended users,
 * 3 recent stories strip (kept at the top), 4 banner.
 */
public class FollowFeedAdapter extends FeedAdapter {

    @Override
    public BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new UserRecommendHolder(inflateItemView(R.layout.follow_user_recommend_item, parent));
            case 3:
                return new RecentStoryHolder(inflateItemView(R.layout.follow_recent_story_item, parent));
            case 4:
                return new BannerHolder(inflateItemView(R.layout.video_list_banner_item, parent));
            default:
                return new PostHolder(inflateItemView(R.layout.status_video_item, parent), true);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Feed feed) {
        if (holder instanceof AbstractStatusViewHolder) {
            // Video area three quarters of the screen width, as in the status lists.
            AbstractStatusViewHolder card = (AbstractStatusViewHolder) holder;
            card.setItemHeight((int) (DisplayUtils.getScreenWidth(card.getContext()) * 0.75f));
        }
        super.bindItem(holder, position, feed);
    }

    /** Puts feed above the other videos, below the stories strip when there is one. */
    public void addFeedToTop(Feed feed) {
        if (feed == null) {
            return;
        }
        int index = 0;
        while (index < items.size() && items.get(index).getKind() == 3) {
            index++;
        }
        items.add(index, feed);
        notifyItemInserted(index);
    }

    public boolean hasFeedOfType(int kind) {
        return indexOfType(kind) >= 0;
    }

    /** Position of the first row of the given kind, or -1. */
    public int indexOfType(int kind) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getKind() == kind) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfFeed(Feed feed) {
        return items.indexOf(feed);
    }

    public void removeFeed(Feed feed) {
        int index = items.indexOf(feed);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Drops the recommended-users rows. */
    public void removeRecommendations() {
        boolean removed = false;
        Iterator<Feed> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getKind() == 2) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            notifyDataSetChanged();
        }
    }

    public void refreshItem(int position) {
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    /**
     * The video feeds in list order; each one's position is set to its adapter row so the
     * player screen can find the row again.
     */
    public List<Feed> getVideoFeeds() {
        List<Feed> videos = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Feed feed = items.get(i);
            if (feed.getKind() == 1) {
                feed.position = i;
                videos.add(feed);
            }
        }
        return videos;
    }

    /** The last video feed of the list (the paging cursor of "load more"), or null. */
    public Feed getLastVideo() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getKind() == 1) {
                return items.get(i);
            }
        }
        return null;
    }

    /** Redraws the rows of this user's feeds (their author's state changed). */
    public void markUserFeeds(String userId) {
        for (int i = 0; i < items.size(); i++) {
            Feed feed = items.get(i);
            if (feed.author != null && userId.equals(feed.author.id)) {
                notifyItemChanged(i);
            }
        }
    }

    /** Redraws the stories strip after the user's own story entry lost its pending story. */
    public void clearPendingFlags() {
        refreshItem(indexOfType(3));
    }

    public int countVideos() {
        int count = 0;
        for (Feed feed : items) {
            if (feed.getKind() == 1) {
                count++;
            }
        }
        return count;
    }
}
