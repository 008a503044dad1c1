/*
 * Binds LocalVideo items to square thumbnail cells with a duration label. Each bind formats the
 * duration, loads the thumbnail from the video's path through Glide, and attaches the base click
 * listener. It then sizes the thumbnail to a third of the screen width, computed once and reused.
 */
package com.milavia.video.mvp.main.videolist.localvideo.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.brivotec.utils.DisplayUtils;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;
import com.syvano.localvideo.LocalVideo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import com.bumptech.glide.Glide;
public class LocalVideoAdapter extends BaseListAdapter {
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * -1 means not yet computed; resizeThumb fills it from the context of the first view it sees.
     */
    private int thumbSize = -1;

    private void resizeThumb(ImageView imageView) {
        if (imageView != null) {
            if (thumbSize == -1) {
                thumbSize = DisplayUtils.getScreenWidth(imageView.getContext()) / 3;
            }

            final ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Layout params are set only when the size differs, avoiding a new layout pass on
            // every rebind.
            if (params.width != thumbSize || params.height != thumbSize ) {
                params.width = params.height = this.thumbSize;
                imageView.setLayoutParams(params);
            }
        }
    }

    public VideoViewHolder createHolder(final ViewGroup parent, int type) {
        return new VideoViewHolder(inflateItemView(R.layout.local_video_item_layout, parent));
    }

    public static class VideoViewHolder extends BaseViewHolder {
        ImageView thumbView;
        TextView durationView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) findView(R.id.local_video_cover);
            durationView = (TextView) findView(R.id.local_video_duration_tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int index, Object item) {
        bindVideo((VideoViewHolder) holder, index, (LocalVideo) item);
    }

    protected void bindVideo(final VideoViewHolder holder, final int index, final LocalVideo video) {
        // Update duration.
        // The duration may be 0.
        if (video.duration < 1000) {
            // Durations under one second are raised to 1000 ms on the item itself, so they display
            // as 00:01.
            video.duration = 1000;
        }
        // timeFormat prints a time of day in the default zone, so the raw offset is subtracted
        // first to make the clock read the duration; e.g. 75,000 ms prints 00:01:15.
        String duration = timeFormat.format(video.duration - TimeZone.getDefault().getRawOffset());
        // A leading zero hour is dropped, so 00:01:15 shows as 01:15 while 01:02:05 is kept whole.
        if (!TextUtils.isEmpty(duration) && duration.startsWith("00:")) {
            duration = duration.substring(3, duration.length());
        }

        holder.durationView.setText(duration);

        // Update thumb.
        holder.thumbView.setTag(R.id.glide_fucking_id, video.getPath());
        final int placeholder = R.drawable.image_loading;
        // Glide shows the loading drawable until the image from the video's path is ready.
        Glide
                .with(holder.getContext())
                .load(video.getPath())
                .placeholder(placeholder)
                .into(holder.thumbView);

        bindClickListener(holder, video, index);
        resizeThumb(holder.thumbView);
    }
}
