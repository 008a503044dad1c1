package com.milavia.video.mvp.main.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.brivotec.utils.dialog.DialogUtils;
import com.milavia.video.R;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.FeedItem;
import com.milavia.video.mvp.feedback.ReasonDialog;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;
import com.syvano.remote.FeedApi;
import com.syvano.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * Actions on the feed being played (detail screen, story player): like, delete, report and the
 * play statistics. Changes go out as FeedItem events (3 like toggled, 2 deleted) so every list
 * showing the feed updates; the card set with setCard re-renders through the like event.
 */
public class FeedActionPresenter extends BasePresenter<MvpView> {
    private final FeedApi feedApi = new FeedApi();
    private FeedItem.Listener card;
    private ReasonDialog reasonDialog;

    /** The card whose feed the next like event updates. */
    public void setCard(FeedItem.Listener card) {
        this.card = card;
    }

    /** Likes an unliked feed and unlikes a liked one; the count and the card follow at once. */
    public void toggleLike(final Feed feed, final int position, String source, String lastPage) {
        if (feed == null) {
            return;
        }
        final boolean liked = !feed.liked;
        applyLike(feed, liked, position);
        EventTracker.track(liked ? "like_feed" : "unlike_feed", source, EventTracker.feedBundle(feed, lastPage));
        feedApi.setLiked(feed, liked, source, lastPage, new ResultCallback<Boolean>() {
            @Override
            public void onResult(ApiError error, Boolean done) {
                // A failed request puts the old state back.
                if (error != null && feed.liked == liked) {
                    applyLike(feed, !liked, position);
                }
            }
        });
    }

    /** The heart of the story player: cancels the like of a liked story, else likes it. */
    public void cancelLikeIfLiked(Feed feed, int position, String source, String lastPage) {
        toggleLike(feed, position, source, lastPage);
    }

    /** Reports that the feed started playing (source page, last page). */
    public void reportFeed(Feed feed, String source, String lastPage) {
        feedApi.reportPlay(feed, source, lastPage);
    }

    /** Deletes the own story at this position of the player. */
    public void removeFeed(Feed feed, int position) {
        deleteFeed(feed, position, "story_play", "");
    }

    /** Deletes the own feed; when the service agrees the lists drop it (FeedItem 2). */
    public void deleteFeed(final Feed feed, final int position, String source, String lastPage) {
        if (feed == null) {
            return;
        }
        EventTracker.track("delete_feed", source, EventTracker.feedBundle(feed, lastPage));
        feedApi.deleteFeed(feed, source, lastPage, new ResultCallback<Boolean>() {
            @Override
            public void onResult(ApiError error, Boolean done) {
                if (error == null) {
                    EventBus.getDefault().post(new FeedItem(feed, 2, position));
                } else if (getContext() != null) {
                    ToastUtils.show(getContext(), R.string.no_network);
                }
            }
        });
    }

    /**
     * Asks for a report reason and sends it; "other" sends the typed text. The closed dialog is
     * posted on the EventBus so the player can resume.
     */
    public void openFeedback(final Feed feed, int position, final String source, final String lastPage) {
        Context context = getContext();
        if (feed == null || context == null) {
            return;
        }
        final ReasonDialog dialog = new ReasonDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setArrays(R.array.user_report_reason, R.array.user_report_reason_key);
        dialog.setCustomInputEnabled(true);
        dialog.setListener(new ReasonDialog.ReasonSelectedListener() {
            @Override
            public void onReasonSelected(String reason) {
                String content = "";
                if (dialog.isOtherReasonSelected()) {
                    content = reason;
                    reason = "others";
                }
                Bundle bundle = EventTracker.feedBundle(feed, lastPage);
                bundle.putString("reason", reason);
                EventTracker.track("feed_submit_report", source, bundle);
                feedApi.reportFeed(feed, reason, content, source, lastPage, null);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                reasonDialog = null;
                EventBus.getDefault().post(dialog);
            }
        });
        reasonDialog = dialog;
        DialogUtils.show(dialog);
    }

    /** Closes an open report dialog and detaches. */
    public void release() {
        if (reasonDialog != null && reasonDialog.isShowing()) {
            reasonDialog.dismiss();
        }
        reasonDialog = null;
        card = null;
        detach();
    }

    private void applyLike(Feed feed, boolean liked, int position) {
        feed.liked = liked;
        feed.likeCount = Math.max(0, feed.likeCount + (liked ? 1 : -1));
        EventBus.getDefault().post(new FeedItem(feed, 3, position, card));
    }
}
