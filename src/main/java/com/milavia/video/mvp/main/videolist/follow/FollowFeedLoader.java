/*
 * Issues the follow tab's feed requests. A refresh asks for the newest page with an empty cursor,
 * and a load-more asks for older items starting from the id of the last video in the list. Both go
 * through requestFeeds, which overwrites the repository's shared category and request tag before
 * each loadPage. Results return through onFeedsLoadedWithSource with the direction and source tag
 * captured when the request was made.
 */
package com.milavia.video.mvp.main.videolist.follow;

import android.os.Bundle;

import com.milavia.video.event.EmptyModel;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.follow.adapter.FollowFeedAdapter;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.list.state.RefreshFlag;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.analytics.EventTracker;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FollowFeedLoader extends VideoListPresenter {

    @Override
    public void refreshFeeds(final String sourceTag, String uploadId, final String saveType, final String type) {
        requestFeeds(sourceTag, "next", "", saveType, type);

        // removeStickyEvent consumes the flag, so a later refresh sees none unless the flag is
        // posted again. No flag, or one that is still loading, counts as a direct refresh.
        RefreshFlag flag = EventBus.getDefault().removeStickyEvent(RefreshFlag.class);
        boolean isDirectly = (flag == null || flag.loading);

        if (!isDirectly) {
            EventBus.getDefault().post(new EmptyModel());
        }

        EventTracker.track("refresh", resolveSource(sourceTag), buildArgs(isDirectly, sourceTag));
    }

    private Bundle buildArgs(boolean flag, String sourceTag) {
        Bundle args = new Bundle();
        args.putBoolean("autorefresh", flag);
        args.putString("request_tag_id", sourceTag);
        return args;
    }

    @Override
    public void loadMoreFeeds(String sourceTag, String uploadId, String saveType, String type) {
        loadFeeds(sourceTag, saveType, type);
    }

    private void loadFeeds(final String sourceTag, String saveType, String type)
    {
        // The default cursor is the list's last item. A FollowFeedAdapter supplies its last video
        // instead, and when there is no feed no request is sent.
        Feed feed = (getView().getFirstItem()).getLastItem();
        if (getView().getFirstItem() instanceof FollowFeedAdapter) {
            FollowFeedAdapter adapter = (FollowFeedAdapter) getView().getFirstItem();
            feed = adapter.getLastVideo();
        }

        if (feed == null) {
            return;
        }

        requestFeeds(sourceTag, "prev", feed.feedId, saveType, type);
        EventTracker.track("load_more", resolveSource(sourceTag));
    }

    private void requestFeeds(final String sourceTag, final String direction, String cid, String uid, String category)
    {
        feedRepository.setCategory(category);
        feedRepository.setRequestTag(uid);
        feedRepository.loadPage(direction, cid, new FeedListCallback() {
            @Override
            public void onResult(ApiError error, List<Feed> feedList) {
                onFeedsLoadedWithSource(error, feedList, direction, sourceTag);
            }
        });
    }
}
