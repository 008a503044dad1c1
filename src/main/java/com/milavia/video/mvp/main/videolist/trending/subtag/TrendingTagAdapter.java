/*
 * Feed adapter for a trending category. It builds holders for two view types and maps between
 * positions in the mixed list and positions among video feeds only. Video feeds are kind 1 and
 * banners are kind 4; getFeedItems and getFeedPosition both skip non-video items, so a tapped
 * position can be turned into an index in the video-only list.
 */
package com.milavia.video.mvp.main.videolist.trending.subtag;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.BaseFeedAdapter;
import com.milavia.video.mvp.main.adapter.holder.BannerHolder;
import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.syvano.Feed;

import java.util.ArrayList;
import java.util.List;

public class TrendingTagAdapter extends BaseFeedAdapter {

    @Override
    public BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        // Type 1 gets a video card and type 4 gets a banner, and only while isViewMode() is true;
        // any other case returns null from this method.
        if (viewType == 1 && isViewMode()) {
            View view = inflateItemView(R.layout.video_list_item, parent);
            return new VideoHolder(view);
        } else if (viewType == 4 && isViewMode()) {
            View view = inflateItemView(R.layout.video_list_banner_item, parent);
            return new BannerHolder(view);
        }
        return null;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    public List<Feed> getFeedItems() {
        List<Feed> videoItems = new ArrayList();
        for (int i = 0; i < getItems().size(); i++) {
            Feed feed = getItems().get(i);
            if (feed.getKind() == 1) {
                // sortOrder records each video's index in the full list, so callers can map a
                // video back to its adapter position.
                feed.sortOrder = i;
                videoItems.add(feed);
            }
        }
        return videoItems;
    }

    /**
     * Example: items [banner, A, B] with targetPos 2 give target B; the banner is skipped, A
     * counts as 0, B matches, and 1 is returned. If the target is not a video, the count of all
     * videos is returned.
     */
    public int getFeedPosition(int targetPos) {
        Feed targetFeed = getItem(targetPos);
        int position = 0;
        for (Feed feed : getItems()) {
            if (feed.getKind() == 1) {
                if (feed.equals(targetFeed)) {
                    return position;
                }
                position++;

            }

        }
        return position;
    }


}
