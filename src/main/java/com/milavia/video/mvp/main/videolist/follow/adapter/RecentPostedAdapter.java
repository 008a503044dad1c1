package com.milavia.video.mvp.main.videolist.follow.adapter;

import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.StoryViewHolder;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.Feed;
import com.syvano.FeedEntry;
import com.syvano.GalleryItem;
import com.syvano.list2.BaseListAdapter;

/**
 * Stories of followed users shown in the follow feed's horizontal "recent posted" strip. A tap
 * goes to the adapter's item click listener.
 */
public class RecentPostedAdapter extends BaseListAdapter<FeedEntry, StoryViewHolder> {

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(inflateItemView(R.layout.all_story_list_item, parent));
    }

    @Override
    protected void bindItem(StoryViewHolder holder, int position, FeedEntry item) {
        holder.bind(item, position, new ItemClickListener<FeedEntry>() {
            @Override
            public void onItemClick(FeedEntry entry, int pos) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(entry, pos);
                }
            }
        });
    }

    /**
     * Puts the uploaded feed in place of the local story whose file is the item's path; returns
     * its position, -1 when none matches.
     */
    public int replaceFeed(GalleryItem item, Feed feed) {
        if (item == null || feed == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            FeedEntry entry = items.get(i);
            if (entry != null && entry.feed != null && item.path != null && item.path.equals(entry.feed.fileUrl)) {
                entry.feed = feed;
                notifyItemChanged(i);
                return i;
            }
        }
        return -1;
    }
}
