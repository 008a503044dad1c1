package com.milavia.video.mvp.feed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.syvano.Feed;

import java.util.Locale;

/**
 * Media part of a feed card (cover, duration, title), bound into a holder's item view. The cover
 * area takes the feed's aspect ratio up to maxHeight; with the cover enabled a feed's animated
 * preview (gifUrl) is shown in place of its still cover.
 */
public class FeedVideoViewHolder {
    private View contentLayout;
    private ImageView coverView;
    private TextView durationView;
    private TextView titleView;
    private boolean coverEnabled = true;
    private int maxHeight;

    public void setCoverEnabled(boolean coverEnabled) {
        this.coverEnabled = coverEnabled;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void bindViews(View itemView) {
        contentLayout = itemView.findViewById(R.id.content_layout);
        coverView = itemView.findViewById(R.id.video_cover_imageview);
        durationView = itemView.findViewById(R.id.video_duration);
        titleView = itemView.findViewById(R.id.title_view);
    }

    public void bindFeed(Feed feed, int position) {
        if (feed == null || coverView == null) {
            return;
        }
        resizeContent(feed);
        String cover = coverEnabled && !TextUtils.isEmpty(feed.gifUrl) ? feed.gifUrl : feed.getUrl();
        if (TextUtils.isEmpty(cover)) {
            Glide.with(coverView.getContext()).clear(coverView);
            FeedHelper.showDefaultCover(coverView, position);
        } else {
            Glide.with(coverView.getContext()).load(cover).into(coverView);
        }
        if (durationView != null) {
            // duration is in seconds: 75 shows "01:15"
            durationView.setVisibility(feed.duration > 0 ? View.VISIBLE : View.GONE);
            durationView.setText(String.format(Locale.US, "%02d:%02d", feed.duration / 60, feed.duration % 60));
        }
        if (titleView != null) {
            titleView.setText(feed.title);
        }
    }

    /** Height = width * feed height / feed width, capped at maxHeight; unknown sizes keep the layout's height. */
    private void resizeContent(Feed feed) {
        if (contentLayout == null || feed.width <= 0 || feed.height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        if (params == null || params.width <= 0) {
            return;
        }
        int height = params.width * feed.height / feed.width;
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        params.height = height;
        contentLayout.setLayoutParams(params);
    }
}
