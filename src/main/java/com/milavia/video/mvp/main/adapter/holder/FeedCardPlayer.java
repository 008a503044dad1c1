package com.milavia.video.mvp.main.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.brivotec.library.video.PlayerViewContainer;

/**
 * Player area of a video card: the container the shared player is put into and the cover shown
 * while it is empty. getImageRef gives the view the detail screen opens from (the playing view,
 * else the cover).
 */
public class FeedCardPlayer {
    public final PlayerViewContainer container;
    public final ImageView cover;

    public FeedCardPlayer(PlayerViewContainer container, ImageView cover) {
        this.container = container;
        this.cover = cover;
    }

    public View getImageRef() {
        if (container != null && container.getChildCount() > 0) {
            return container;
        }
        return cover;
    }
}
