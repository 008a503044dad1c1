/*
 * Adds to the list view contract appending one feed and asking whether this is the WhatsApp tag.
 */
package com.milavia.video.mvp.main.videolist.status.subtag;

import com.milavia.video.mvp.main.videolist.VideoListPresenter.VideoListView;
import com.syvano.Feed;

public interface StatusTagView extends VideoListView {
    void addFeed(Feed feed);
    boolean isWhatsAppTag();
}
