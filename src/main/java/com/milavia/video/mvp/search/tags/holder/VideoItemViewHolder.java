/*
 * Video card for the tag feed list, built on PostHolder. bindFeed runs the base binding, sizes the
 * content from the screen width and then calls bind, which hides the title.
 */
package com.milavia.video.mvp.search.tags.holder;

import android.view.View;

import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;
import com.syvano.Feed;
import com.brivotec.utils.DisplayUtils;

public class VideoItemViewHolder extends PostHolder {
    public VideoItemViewHolder(View itemView) {
        super(itemView, true);
    }

    @Override
    public void bindFeed(int position, Feed feed) {
        super.bindFeed(position, feed);
        // Three quarters of the screen width.
        this.setContentHeight((int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.75F));
        // On a 1080 px wide screen the content is 810 px high; bind runs last, so the title stays
        // hidden whatever the base binding set.
        this.bind(feed, position);
    }

    @Override
    public void bind(Feed item, int index) {
        super.bind(item, index);
        titleView.setVisibility(View.GONE);

    }
}
