/*
 * Reports taps on a feed item through the ParamsCallback as a map holding the bound position,
 * eventType 2 and the holder's outer profilePosition.
 */
package com.milavia.video.mvp.search.profile.holder;

import android.view.View;

import com.syvano.Feed;

import java.util.HashMap;
import java.util.Map;

public class FeedClickViewHolder extends ProfileViewHolder<Feed> {

    public FeedClickViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final int position, Feed feed) {
        itemView.setOnClickListener(p -> {
            Map<String, Object> params = new HashMap<>();
            params.put("position", position);
            params.put("eventType", 2);
            // This is the field set by setPosition, not the bind parameter of the same name.
            params.put("profilePosition", FeedClickViewHolder.this.position);
            if (callback != null) {
                callback.onParams(params);
            }

        });
    }
}
