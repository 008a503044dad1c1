/*
 * Handles wallpaper actions on the detail page. setAsWallpaper checks that the feed allows
 * wallpaper use, finds its local video file and opens the VideoWallpaperService chooser; when the
 * chooser's ActionGate is marked handled it calls FeedApi.removeFeed, sends the user to the home
 * screen and starts WallpaperDialogActivity. loadFeed fetches one feed by id and reports the
 * result or a failure to the attached WallpaperView, and reportEvent passes its arguments to
 * FeedApi.fetchFeed.
 */
package com.milavia.video.mvp.detail;

import android.content.Intent;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.FeedItem;
import com.milavia.video.mvp.detail.item.VideoCardHolder;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.remote.FeedApi;
import com.syvano.remote.FeedRepository;
import com.syvano.wallpaper.ActionGate;
import com.syvano.wallpaper.VideoWallpaperInfo;
import com.syvano.wallpaper.VideoWallpaperService;
import com.syvano.wallpaper.WallpaperDialogActivity;

import java.io.File;

public class WallpaperPresenter extends BasePresenter<WallpaperPresenter.WallpaperView> {

    private FeedRepository feedFetcher = new FeedRepository();
    private FeedApi statsReporter = new FeedApi();

    public void setAsWallpaper(final FeedItem item, final VideoDetailActivity activity, VideoCardHolder holder, final String sourceTag) {
        // Returns unless the item's click listener equals the given holder, tying the action to
        // the card that asked for it.
        if (item.feed == null || !item.clickListener.equals(holder)) return;
        if (!item.feed.wallpaperEnabled) return;
        final File videoFile = WhatsAppShare.resolveLocalFile(item.feed);
        // Without a local video file no chooser is shown, since the wallpaper info is built from
        // the file path.
        if (videoFile == null) return;
        VideoWallpaperInfo info = VideoWallpaperInfo
                .create(videoFile.getAbsolutePath(), FetchDetailActivity.class.getName());
        info.width = item.feed.width;
        info.height = item.feed.height;
        // Download tips are requested unless the feed is hidden.
        info.needDownloadTips = !item.feed.isHidden();
        VideoWallpaperService.showChooser(activity, info, new ActionGate() {
            @Override
            public void markHandled() {
                // The base handling runs before the report and navigation below.
                super.markHandled();
                statsReporter.removeFeed(item.feed, "detail", sourceTag);
                String action = "android.intent.action.MAIN";
                String category = "android.intent.category.HOME";

                try {
                    // A HOME intent with FLAG_ACTIVITY_NEW_TASK brings the launcher forward; if
                    // starting it throws, the task is moved to the back instead.
                    Intent intent = new Intent(action);
                    intent.addCategory(category);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.moveTaskToBack(true);
                }
                // Runs whether the HOME intent started or the fallback was used.
                WallpaperDialogActivity.start(activity);
            }
        }, "detail", sourceTag);
    }

    public void reportEvent(Feed feed, String source, String cateId) {
        statsReporter.fetchFeed(feed, source, cateId);
    }

    public void loadFeed(String feedId) {
        feedFetcher.loadFeedDetail(feedId, new ResultCallback<Feed>() {
            @Override
            public void onResult(ApiError error, Feed result) {
                // Results that arrive after the view detaches are dropped.
                if (!isViewAttached()) return;
                // A null result counts as failure whether or not an ApiError came with it.
                if (result != null) {
                    getView().onFeedLoaded(result);
                } else {
                    getView().onFeedError();
                }
            }
        });
    }

    public interface WallpaperView extends MvpView {
        void onFeedLoaded(Feed feed);

        void onFeedError();
    }
}
