package com.milavia.video.mvp.banner.binder;

import com.milavia.video.mvp.search.adapter.SearchAdapter;
import com.syvano.FeedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the discovery banners (topic groups arriving with the home data, possibly before the list
 * exists) and puts them at the top of the discovery list's adapter.
 */
public class SearchBannerBinder {
    private final List<FeedGroup> banners = new ArrayList<>();
    private SearchAdapter adapter;

    public void setBanners(List<FeedGroup> groups) {
        banners.clear();
        if (groups != null) {
            for (FeedGroup group : groups) {
                if (group != null) {
                    banners.add(group);
                }
            }
        }
        if (adapter != null) {
            adapter.showBanners(banners);
        }
    }

    public List<FeedGroup> getBanners() {
        return banners;
    }

    public void attachAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    /** After a full page was put into the adapter, the banner row goes on top again. */
    public void bind(boolean append, SearchAdapter adapter) {
        if (!append && adapter != null) {
            adapter.showBanners(banners);
        }
    }
}
