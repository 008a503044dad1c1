/*
 * Reacts to player state codes for a feed video. Each change is logged first. For codes 3, 5 and
 * -1 it then calls the controller's current holder or the controller itself, and only while the
 * controller reports itself active. The feed field is set by callers after construction and is
 * read only on state 3, to attach the feed id to an analytics event.
 */
package app.home.feed.video;

import android.os.Bundle;

import com.brivotec.network.domain.AlaskaFeed;

import app.analytics.events.RoomEvents;
import app.common.util.CommonUtils;
import d.a.player.callback.StateListener;
import app.ui.common.video.player.VideoPlayerHolder;
import app.video.player.engine.list.control.VideoPlayerController;

public class FeedVideoStateListener implements StateListener {

    public VideoPlayerController player;
    public AlaskaFeed feed;

    public FeedVideoStateListener(VideoPlayerController player) {
        this.player = player;
    }

    @Override
    public void onStateChange(int state) {
        CommonUtils.logDebug("onStateChange: ", state, "FeedVideoStateListener");
        VideoPlayerController controller = player;
        VideoPlayerHolder holder = controller.currentHolder;
        // With no current holder, a DefaultHolder built from null is used, so the calls below
        // still have a target.
        if (holder == null) {
            holder = new VideoPlayerController.DefaultHolder(null);
        }
        if (state == 3) {
            if (controller.isActive()) {
                holder.startPlaying();
            }

            AlaskaFeed feed = this.feed;
            if (feed != null) {
                String feedId = feed.feedId;
                Bundle bundle = new Bundle();
                bundle.putString("feed_id", feedId);
                RoomEvents.trackCallEvent("feed_video_playing", bundle);
            }
        } else if (state == 5) {
            if (controller.isActive()) {
                controller.updateState(holder.getVideoUrl(), 4);
            }
        } else if (state == -1) {
            if (controller.isActive()) {
                holder.playError();
            }
        }
    }
}
