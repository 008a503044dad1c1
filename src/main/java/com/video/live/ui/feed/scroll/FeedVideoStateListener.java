/*
 * When the feed list stops scrolling, this listener finds the first fully visible item and, if
 * that item holds a video, restarts the shared player controller on it. It then records the item's
 * feed on the playback state listener and refreshes the item's favourite layout.
 * lastVisiblePosition is the only state kept between calls, and it is used to skip reloading an
 * item that is still playing. On each new start the steps run in a fixed order: reset the
 * controller, assign the holder, show loading, create the player view if it is missing, then load
 * the URL.
 */
package com.video.live.ui.feed.scroll;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;
import app.feature.media.player.core.PlayerPresenter;
import com.brivotec.network.domain.AlaskaFeed;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import app.feed.FeedAdapter;
import d.y.a.h.k.item.FeedViewHolder;
import app.feature.media.player.core.VideoPlayerManager;
import app.ui.common.video.player.VideoPlayerHolder;
import app.video.player.engine.list.control.VideoPlayerController;

public class FeedVideoStateListener extends RecyclerView.OnScrollListener {
    /**
     * Holds the adapter position that was last started, or -1 before any start. It is written only
     * when a new load begins, and it counts only together with isPlaying(), so a paused or stopped
     * item at the same position is loaded again.
     */
    public int lastVisiblePosition = -1;

    public VideoPlayerController playerController;
    public final VideoPlayerManager playerManager;
    /** The player's state listener of the same feed; it is told which feed item is playing. */
    public final app.home.feed.video.FeedVideoStateListener playbackState;

    public FeedVideoStateListener(VideoPlayerController controller,
            app.home.feed.video.FeedVideoStateListener playbackState) {
        this.playerController = controller;
        this.playerManager = controller.manager;
        this.playbackState = playbackState;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so work happens once per settle and not on
        // every drag or fling step. Only a LinearLayoutManager can report the first completely
        // visible position used below.
        if (layoutManager instanceof LinearLayoutManager && newState == 0) {
            // If no item is fully visible, this is RecyclerView.NO_POSITION (-1), and no holder is
            // found for it.
            int childAdapterPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            RecyclerView.ViewHolder findViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition);
            if (findViewHolderForLayoutPosition instanceof VideoPlayerHolder) {
                VideoPlayerHolder videoHolder = (VideoPlayerHolder) findViewHolderForLayoutPosition;
                String videoUrl = videoHolder.getVideoUrl();
                Log.d("FeedVideoStateListener", "onScrollStateChanged: " + this.playerController.state);
                // The video at this position is already playing
                if (this.playerManager.isPlaying() && childAdapterPosition == this.lastVisiblePosition) {
                    return;
                }
                this.lastVisiblePosition = childAdapterPosition;
                VideoPlayerController videoPlayerController = this.playerController;
                // The controller is reset before the new holder is assigned and before loading
                // starts, so the same controller serves each item in turn.
                videoPlayerController.reset();
                videoPlayerController.currentHolder = videoHolder;
                videoHolder.startLoading();
                PlayerPresenter playerEngine = videoPlayerController.player;
                // The player view is created on first use with the application context. Later
                // settles reuse it.
                if (playerEngine.playerView == null) {
                    playerEngine.init(AppUtils.getAppContext());
                }
                this.playerController.load(videoUrl, 4);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The feed is handed to playbackState only when the adapter is a FeedAdapter. With
                // any other adapter, playbackState.feed keeps the value from the previous item.
                if (adapter instanceof FeedAdapter) {
                    AlaskaFeed item = (AlaskaFeed) ((FeedAdapter) adapter).getItem(childAdapterPosition);
                    this.playbackState.feed = item;
                }
            }
            // This is a separate check, not an else, so a holder that is both a video holder and a
            // feed holder gets playback and a favourite refresh in the same settle.
            if (findViewHolderForLayoutPosition instanceof FeedViewHolder) {
                FavLayoutController favLayoutController = ((FeedViewHolder) findViewHolderForLayoutPosition).favController;
                if (favLayoutController != null) {
                    favLayoutController.update();
                }
            }
        }
    }
}
