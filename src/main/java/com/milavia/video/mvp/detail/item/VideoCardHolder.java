package com.milavia.video.mvp.detail.item;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.library.video.controller.Mp4PlayerController;
import com.belvalin.library.video.controller.PlayerHost;
import com.belvalin.library.video.listener.impl.PlayTimeTracker;
import com.brivotec.library.video.PlayerViewContainer;
import com.milavia.video.R;
import com.milavia.video.common.VideoEventTracker;
import com.milavia.video.mvp.detail.DetailHintAnimator;
import com.milavia.video.mvp.detail.FeedActionListener;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;

/**
 * Full screen card of the video detail pager (video_detail_item). It owns its own player
 * (getVideoManager, released by the adapter), shows the cover until the video plays, reports the
 * play time, and hands every button to the screen's FeedActionListener.
 */
public class VideoCardHolder extends FeedHolder implements PlayerHost {
    private static final int PLAYER_SOURCE = 2;

    private final Mp4PlayerController videoManager = new Mp4PlayerController();
    private final PlayerViewContainer playerContainer;
    private final ImageView coverView;
    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView titleView;
    private final TextView likeCountView;
    private final TextView commentCountView;
    private final TextView tipView;
    private final View likeView;
    private final View deleteView;
    private final DetailHintAnimator hintAnimator;
    private final PlayTimeTracker playTracker;

    private FeedActionListener presenter;
    private String sourceTag = "";
    private MediaMetadataRetriever retriever;
    /** Playback position in seconds kept while the comments cover the card. */
    private long savedPosition;

    public VideoCardHolder(View itemView) {
        super(itemView);
        playerContainer = findView(R.id.video_container);
        coverView = findView(R.id.video_cover_imageview);
        avatarView = findView(R.id.iv_user_avatar);
        nameView = findView(R.id.tv_user_name);
        titleView = findView(R.id.title_view);
        likeView = findView(R.id.like_iv);
        likeCountView = findView(R.id.like_count_tv);
        commentCountView = findView(R.id.comment_count_tv);
        tipView = findView(R.id.tips_tv);
        deleteView = findView(R.id.delete_iv);
        hintAnimator = new DetailHintAnimator(itemView);
        playTracker = new PlayTimeTracker(VideoEventTracker.getInstance(), "detail") {
            @Override
            protected void onPlaying(int playTime) {
                coverView.setVisibility(View.GONE);
            }

            @Override
            protected void addSource(Bundle params) {
                if (feed != null) {
                    params.putAll(EventTracker.feedBundle(feed, sourceTag));
                }
            }
        };

        bindAction(R.id.btn_back, Action.BACK);
        bindAction(R.id.iv_user_avatar, Action.AVATAR);
        bindAction(R.id.btn_follow, Action.FOLLOW);
        bindAction(R.id.like_iv, Action.LIKE);
        bindAction(R.id.comment_iv, Action.COMMENT);
        bindAction(R.id.share_iv, Action.SHARE);
        bindAction(R.id.wallpaper_iv, Action.WALLPAPER);
        bindAction(R.id.report_imageview, Action.FEEDBACK);
        bindAction(R.id.delete_iv, Action.DELETE);
        // A tap on the video brings the back and report buttons back for a while.
        playerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintAnimator.showViews();
                hintAnimator.startCountdown();
            }
        });
    }

    private enum Action { BACK, AVATAR, FOLLOW, LIKE, COMMENT, SHARE, WALLPAPER, FEEDBACK, DELETE }

    private void bindAction(int viewId, final Action action) {
        View view = findView(viewId);
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter == null || feed == null) {
                    return;
                }
                switch (action) {
                    case BACK: presenter.onBackClick(feed, position); break;
                    case AVATAR: presenter.onAvatarClick(feed, position); break;
                    case FOLLOW: presenter.onFollowClick(feed, position); break;
                    case LIKE: presenter.onLikeClick(feed, position); break;
                    case COMMENT: presenter.onCommentClick(feed, position); break;
                    case SHARE: presenter.onShareClick(feed, position); break;
                    case WALLPAPER: presenter.onWallpaperClick(feed, position); break;
                    case FEEDBACK: presenter.onFeedbackClick(feed, position); break;
                    case DELETE: presenter.onDeleteClick(feed, position); break;
                }
            }
        });
    }

    @Override
    public void render(Feed feed, int position) {
        nameView.setText(feed.nickname);
        titleView.setText(feed.title);
        titleView.setVisibility(TextUtils.isEmpty(feed.title) ? View.GONE : View.VISIBLE);
        likeView.setSelected(feed.favorited);
        likeCountView.setText(String.valueOf(feed.likeCount));
        commentCountView.setText(String.valueOf(feed.commentCount));
        // Only a video kept on this device can be deleted from here.
        deleteView.setVisibility(feed.isHidden() ? View.VISIBLE : View.GONE);
        ImageLoader2.loadImage(feed.avatar, avatarView);
        if (!videoManager.isPlaying()) {
            coverView.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(feed.getUrl(), coverView);
        }
    }

    public Feed getFeed() {
        return feed;
    }

    public boolean isCurrentFeed(Feed other) {
        return feed != null && feed.equals(other);
    }

    public Mp4PlayerController getVideoManager() {
        return videoManager;
    }

    public void setPresenter(FeedActionListener presenter) {
        this.presenter = presenter;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /** Hides the like and comment counts. */
    public void setHideStats(boolean hide) {
        int visibility = hide ? View.GONE : View.VISIBLE;
        likeCountView.setVisibility(visibility);
        commentCountView.setVisibility(visibility);
    }

    /** With auto play the back and report hints stay hidden. */
    public void setAutoPlay(boolean autoPlay) {
        hintAnimator.setHintEnabled(!autoPlay);
    }

    /** The screen's retriever, used for the first frame of a video kept on this device. */
    public void setRetriever(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    /** Puts the card's player into its container and plays the feed's video. */
    public void startPlay() {
        if (feed == null) {
            return;
        }
        String url = feed.isHidden() ? feed.fileUrl : feed.videoUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showLocalFrame();
        videoManager.attachView(this, playerContainer, PLAYER_SOURCE);
        videoManager.addListener(playTracker);
        playTracker.setReported(false);
        savedPosition = 0;
        videoManager.playUrl(url);
        hintAnimator.resetLightning();
        hintAnimator.startCountdown();
    }

    private void showLocalFrame() {
        if (retriever == null || !feed.isHidden() || !TextUtils.isEmpty(feed.coverUrl)) {
            return;
        }
        try {
            retriever.setDataSource(feed.fileUrl);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                coverView.setImageBitmap(frame);
            }
        } catch (RuntimeException e) {
            // A file the retriever cannot read keeps the current cover.
        }
    }

    /** Stops the video, reports its play time and shows the cover again. */
    public void onPlaybackStopped() {
        videoManager.stop();
        playTracker.reportEnd();
        hintAnimator.stopAnimations();
        coverView.setVisibility(View.VISIBLE);
    }

    /** Pauses the video while the card is covered, resumes it when it shows again. */
    public void setVisibleAndPlay(boolean visible) {
        if (visible) {
            videoManager.resume();
        } else {
            videoManager.pause();
        }
    }

    /** Keeps the playback position while the comments are open. */
    public void saveCurrentPosition() {
        if (videoManager.playerView != null) {
            savedPosition = videoManager.playerView.getCurrentPosition();
        }
    }

    /**
     * play resumes the video (from the kept position) unless the comments still cover the card;
     * otherwise it is paused.
     */
    public void setPlaying(boolean play, boolean commentVisible) {
        if (play && !commentVisible) {
            if (savedPosition > 0 && videoManager.playerView != null) {
                videoManager.playerView.onSeek(savedPosition);
                savedPosition = 0;
            }
            videoManager.resume();
        } else {
            videoManager.pause();
        }
    }

    /** Shows text as a tip on the card for three seconds. */
    public void onShare(String text) {
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
        tipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipView.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /** The player view went to another screen: the cover shows again. */
    @Override
    public void onDetach() {
        coverView.setVisibility(View.VISIBLE);
    }
}
