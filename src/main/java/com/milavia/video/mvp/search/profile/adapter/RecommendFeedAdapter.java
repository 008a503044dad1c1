package com.milavia.video.mvp.search.profile.adapter;

import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.search.profile.holder.EffectViewHolder;
import com.milavia.video.mvp.search.profile.holder.ProfileViewHolder;
import com.milavia.video.mvp.search.profile.holder.VideoCoverViewHolder;
import com.syvano.Feed;
import com.syvano.FeedGroup;
import com.syvano.list2.BaseListAdapter;

/**
 * Cards of the horizontal feed strip in a search row: a feed wrapped from a group (its stats set)
 * is drawn as the group's effect card ({@link EffectViewHolder}), every other feed as a video cover
 * ({@link VideoCoverViewHolder}). Each holder gets the row position (the selected tab) as its
 * profile position, and cover cards get the section so their positions skip the group card.
 */
public class RecommendFeedAdapter extends BaseListAdapter<Feed, ProfileViewHolder<Feed>> {
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_EFFECT = 2;

    private int selectedTab;
    private FeedGroup section;
    /** Kind of strip the row shows (2: a user's feeds). */
    private int mode;

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void setSection(FeedGroup section) {
        this.section = section;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        Feed feed = getItem(position);
        return feed != null && feed.stats != null ? TYPE_EFFECT : TYPE_VIDEO;
    }

    @Override
    public ProfileViewHolder<Feed> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EFFECT) {
            return new EffectViewHolder(inflateItemView(R.layout.search_effect_item, parent));
        }
        return new VideoCoverViewHolder(inflateItemView(R.layout.search_video_cover_item, parent));
    }

    @Override
    protected void bindItem(ProfileViewHolder<Feed> holder, int position, Feed feed) {
        holder.setPosition(selectedTab);
        if (holder instanceof VideoCoverViewHolder) {
            ((VideoCoverViewHolder) holder).setUser(section);
        }
        holder.bind(position, feed);
    }
}
