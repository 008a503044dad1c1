/*
 * Player state listener for the TodayVideoDialog. On state 3 it hides the dialog's loading view,
 * and on state 8 it seeks the player view back to position 0. Other states are ignored.
 */
package app.beauty;

import android.view.View;
import android.widget.ProgressBar;

import com.brivotec.library.video.DogPlayerView;
import d.a.player.callback.StateListener;
import app.video.player.VideoPlayerManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStateListener implements StateListener {
    public final TodayVideoDialogBuilder.TodayVideoDialog dialog;
    public final VideoPlayerManager player;

    @Override
    public final void onStateChange(int state) {
        TodayVideoDialogBuilder.TodayVideoDialog dialog = this.dialog;
        VideoPlayerManager player = this.player;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A null player throws here, even for states that do not use it.
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        if (state == 3) {
            dialog.getLoadingView().setVisibility(View.GONE);
        } else if (state == 8) {
            // When the player view is absent, the seek is skipped.
            DogPlayerView mediaPlayer = player.playerView;
            if (mediaPlayer != null) {
                mediaPlayer.onSeek(0L);
            }
        }
    }

    public ProgressStateListener(TodayVideoDialogBuilder.TodayVideoDialog todayVideoDialog, VideoPlayerManager videoPlayer) {
        this.dialog = todayVideoDialog;
        this.player = videoPlayer;
    }
}
