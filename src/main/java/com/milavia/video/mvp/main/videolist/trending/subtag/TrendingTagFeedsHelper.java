/*
 * Presenter for a trending category list that adds banner handling to VideoListPresenter.
 * attachView creates the StatusBannerLimiter, so insertBanner must run only after attachView. On a
 * fresh load, filterBanners first drops banners near the head of the list already on screen.
 * insertBanner then checks the first banner in the new items against the limiter, and either
 * removes it or records and logs its display.
 */
package com.milavia.video.mvp.main.videolist.trending.subtag;

import android.content.Context;
import android.os.Bundle;

import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.status.StatusBannerLimiter;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;

import java.util.List;

public class TrendingTagFeedsHelper extends VideoListPresenter {
    private StatusBannerLimiter bannerTracker;

    @Override
    public void attachView(Context context, VideoListView view) {
        super.attachView(context, view);
        bannerTracker = new StatusBannerLimiter(context);
    }


    @Override
    protected void onFeedsLoadedWithSource(ApiError error, List<Feed> items, String searchKey, String sourceTag) {
        // Pure pass-through to the base implementation.
        super.onFeedsLoadedWithSource(error, items, searchKey, sourceTag);
    }

    public void filterBanners(List<Feed> newItems, StatusCategory category) {
        if (!isAttached()) {
            return;
        }
        // Drop banners already shown among the first items before a new one is checked
        for (int i = 0; i < 4; i++) {
            // Index i is checked only while the current list holds more than i + 1 items, so the
            // last item is never examined.
            if (getView().getFirstItem().getItemCount() - 1 > i) {
                Feed item = getView().getFirstItem().getItem(i);
                if (item != null && item.getKind() == 4) {
                    getView().getFirstItem().getItems().remove(i);
                }
            }
        }
        insertBanner(newItems, category);
    }


    public void insertBanner(List<Feed> items, StatusCategory category) {
        if (category == null) {
            return;
        }

        boolean hasBanner = false;
        // Default value only; it is read only after a banner was actually found.
        int bannerIndex = 3;
        for (int i = 0; i < 4; i++) {
            // Same bound as above: with 3 new items, only indices 0 and 1 are checked.
            if (items.size() - 1 > i) {
                hasBanner = items.get(i).getKind() == 4;
                if (hasBanner) {
                    bannerIndex = i;
                    break;
                }
            }
        }
        if (items.isEmpty() || !hasBanner) {
            return;
        }
        // When the limiter rejects this category and topic, the banner is taken out of the new
        // list before it is shown. Otherwise the display is saved for the category and reported
        // with its category id and, when present, its topic id.
        if (!bannerTracker.shouldShowBanner(category.id, items.get(bannerIndex).stats)) {
            items.remove(bannerIndex);
            return;
        }
        bannerTracker.saveLastShown(category.id);
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", category.id);
        if (items.get(bannerIndex).stats != null) {
            bundle.putString("topic_id", items.get(bannerIndex).stats.id);
        }
        EventTracker.track("trending_banner_show","trending", bundle);
    }
}
