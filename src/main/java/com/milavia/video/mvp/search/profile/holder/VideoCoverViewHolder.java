/*
 * Plays a feed inside a row through FeedVideoViewHolder and reports taps on the cover image
 * through the ParamsCallback with position, eventType 1 and profilePosition.
 */
package com.milavia.video.mvp.search.profile.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.mvp.feed.FeedVideoViewHolder;
import com.syvano.Feed;
import com.syvano.FeedGroup;
import com.brivotec.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoCoverViewHolder extends ProfileViewHolder<Feed> {

    private FeedVideoViewHolder player = new FeedVideoViewHolder();
    private FeedGroup user;
    private ImageView coverImage;

    public VideoCoverViewHolder(View itemView) {
        super(itemView);
        if (itemView == null){
            return;
        }
        player.setCoverEnabled(false);
        // The player height is capped at 0.625 of the screen width, e.g. 675 px on a 1080 px wide
        // screen.
        player.setMaxHeight((int) (DisplayUtils.getScreenWidth(AlaskaApp.getInstance()) * 0.625));
        player.bindViews(itemView);
        coverImage = itemView.findViewById(R.id.video_cover_imageview);
    }

    @Override
    public void bind(int position, Feed item) {
        if (item==null){
            return;
        }
        player.bindFeed(item, position);
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // a group with a region occupies the first slot with its own card
                boolean isTitle = (user!=null && !TextUtils.isEmpty(user.region));
                // Example: with a region set, a cover bound at position 3 reports 2; user is read
                // at tap time, so setUser after bind still changes it.
                params.put("position", isTitle?position-1:position);
                params.put("eventType", 1);
                params.put("profilePosition", VideoCoverViewHolder.this.position);
                if (callback != null) {
                    callback.onParams(params);
                }
            }
        });
    }

    public void setUser(FeedGroup user) {
        this.user = user;
    }
}
