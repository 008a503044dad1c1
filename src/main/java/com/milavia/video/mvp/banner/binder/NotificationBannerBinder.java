package com.milavia.video.mvp.banner.binder;

import com.milavia.video.mvp.notification.list.NotificationAdapter;
import com.syvano.ListedSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the topic banners of the notification list (they arrive with the home data, possibly
 * before the list exists) and puts them at the top of the list's adapter.
 */
public class NotificationBannerBinder {
    private final List<ListedSource> data = new ArrayList<>();
    private NotificationAdapter adapter;

    public void setData(List<ListedSource> sources) {
        data.clear();
        if (sources != null) {
            data.addAll(sources);
        }
        if (adapter != null) {
            adapter.setBanners(data);
        }
    }

    public List<ListedSource> getData() {
        return data;
    }

    public void setAdapter(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    /** After a fresh page was put into the adapter, the banners are shown above it again. */
    public void onDataBound(boolean loadMore, NotificationAdapter adapter) {
        if (!loadMore && adapter != null) {
            adapter.setBanners(data);
        }
    }
}
