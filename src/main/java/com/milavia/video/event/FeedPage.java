package com.milavia.video.event;

import android.view.View;

import com.syvano.Feed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The list a video detail screen is opened on, handed over as a sticky EventBus event: the feeds,
 * the tapped position (count), the id of the list (source) and of the screen that opened it
 * (tabId), plus what the detail screen needs for the shared-element transition (the tapped cover
 * view and its transition name).
 */
public class FeedPage {
    public final int tabId;
    public final List<Feed> feeds;
    public final String source;
    /** Position of the tapped feed in feeds. */
    public final int count;
    public int pageIndex;
    /** Transition name of the tapped cover. */
    public String pageTitle;
    /** Topic the list belongs to, if any. */
    public String query;
    /** Whether the detail screen starts playing right away. */
    public boolean loading = true;
    /** The tapped row was a bound video card, so imageRef is its player view or cover. */
    public boolean hasPlayer;
    private WeakReference<View> imageRef;

    public FeedPage(int tabId, List<Feed> feeds, String source, int count) {
        this.tabId = tabId;
        this.feeds = feeds != null ? feeds : new ArrayList<Feed>();
        this.source = source;
        this.count = count;
    }

    /** The tapped cover view, kept weakly for the enter transition. */
    public void setImageRef(View image) {
        this.imageRef = image != null ? new WeakReference<>(image) : null;
    }

    public WeakReference<View> getImageRef() {
        return imageRef;
    }
}
