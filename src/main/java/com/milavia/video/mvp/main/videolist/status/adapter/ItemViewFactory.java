/*
 * Maps the feed view-type codes to holders. 10087 inflates the status video item, 10088 the
 * WhatsApp status item and 10089 the banner item; any other code returns null.
 */
package com.milavia.video.mvp.main.videolist.status.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.mvp.main.videolist.status.holder.BannerStatusViewHolder;
import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;

/**
 * just a utility class to create feed list item view.
 */
class ItemViewFactory {

    static AbstractStatusViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 10087:
                // Only this type passes true as the holder's second argument; 10088 uses the
                // one-argument constructor.
                return new PostHolder(inflater.inflate(R.layout.status_video_item, parent, false), true);

            case 10088:
                return new PostHolder(inflater.inflate(R.layout.whatsapp_status_video_item, parent, false));

            case 10089:
                return new BannerStatusViewHolder(inflater.inflate(R.layout.status_banner_item, parent, false));

            default:
                break;
        }

        return null;
    }
}
