package com.milavia.video.mvp.feed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.simple.database.model.dao.Dao;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.db.table.FeedTable;
import com.syvano.localvideo.LocalVideo;
import com.syvano.tracking.impression.ImpressionDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Small jobs the feed lists share: loaded feeds are kept in the local feeds table (cacheFeeds,
 * updateFeeds), a strip's feeds are reported as impressions (track), category tabs are put in their
 * server order (prepareCategories), local videos whose file is gone are dropped (filter) and a row
 * without a picture gets a plain default cover (showDefaultCover).
 */
public class FeedHelper {

    /** Muted backgrounds for rows without a thumbnail, picked by position. */
    private static final int[] COVER_COLORS = {0xFF3A3A3A, 0xFF4A4458, 0xFF3F4E5A, 0xFF5A4A3F, 0xFF3F5A4C};

    private final Dao<Feed> feedDao = Dao.of(FeedTable.class);

    /** Writes the feeds to the feeds table on the database thread; rows with the same id are replaced. */
    public void cacheFeeds(List<Feed> feeds) {
        if (feeds == null || feeds.isEmpty()) {
            return;
        }
        feedDao.insertAll(new ArrayList<>(feeds));
    }

    /** Stores the newest copy of listed feeds (counts, like state) over the cached rows. */
    public void updateFeeds(List<Feed> feeds) {
        cacheFeeds(feeds);
    }

    /** Reports each feed of a search strip as an impression at its index; repeats are dropped by the dispatcher. */
    public void track(List<Feed> feeds) {
        if (feeds == null) {
            return;
        }
        for (int i = 0; i < feeds.size(); i++) {
            ImpressionDispatcher.getInstance().enqueue(feeds.get(i), i, "impression_main", "search");
        }
    }

    /** Sorts the categories by their order value; equal orders keep the server's sequence. */
    public void prepareCategories(List<StatusCategory> categories) {
        if (categories == null || categories.size() < 2) {
            return;
        }
        Collections.sort(categories, new Comparator<StatusCategory>() {
            @Override
            public int compare(StatusCategory c1, StatusCategory c2) {
                return c1.order < c2.order ? -1 : (c1.order == c2.order ? 0 : 1);
            }
        });
    }

    /** The videos whose file still exists and is not empty, in the given order. */
    public List<LocalVideo> filter(List<LocalVideo> videos) {
        List<LocalVideo> kept = new ArrayList<>();
        if (videos == null) {
            return kept;
        }
        for (LocalVideo video : videos) {
            if (video != null && video.file != null && video.file.exists() && video.file.length() > 0) {
                kept.add(video);
            }
        }
        return kept;
    }

    public static void showDefaultCover(ImageView imageView, int position) {
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(new ColorDrawable(COVER_COLORS[Math.abs(position) % COVER_COLORS.length]));
    }
}
