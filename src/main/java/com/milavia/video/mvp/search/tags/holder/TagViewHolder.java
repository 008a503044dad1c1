/*
 * Row for one tag in the search results, showing its title and a count line. bind fills the two
 * views found in the constructor; the count is minVersion, a space and the videos string, so
 * minVersion 12 reads as 12 followed by that word.
 */
package com.milavia.video.mvp.search.tags.holder;

import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.brivotec.utils.adapter.holder.BaseViewHolder;
import com.syvano.StatusCategory;

public class TagViewHolder extends BaseViewHolder<StatusCategory> {
    private TextView titleView;
    private TextView videoCountView;

    public TagViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) this.findView(R.id.tv_title);
        this.videoCountView = (TextView) this.findView(R.id.tv_video_count);
    }

    @Override
    public void bind(StatusCategory item, int position) {
        super.bind(item, position);
        this.titleView.setText(item.title);
        this.videoCountView.setText(item.minVersion + " " + this.getContext().getResources().getString(R.string.videos));
    }
}
