package app.beauty;

import android.view.View;
import android.widget.ProgressBar;

import app.player.Player;
import d.a.player.callback.StateListener;
import app.video.core.VideoPlayer;
import app.video.player.VideoPlayerManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStateListener implements StateListener {
    public final TodayVideo.TodayVideoDialog dialog;
    public final VideoPlayer player;

    @Override
    public final void onStateChange(int i) {
        TodayVideo.TodayVideoDialog dialog = this.dialog;
        VideoPlayerManager player = this.player;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        // State 3 hides the loading spinner and state 8 rewinds to the start; other states are
        // ignored. The rewind is skipped while the manager holds no player.
        if (i == 3) {
            ((ProgressBar) dialog.loadingView.getValue()).setVisibility(View.GONE);
        } else if (i == 8) {
            Player mediaPlayer = player.player;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0L);
            }
        }
    }

    public ProgressStateListener(TodayVideo.TodayVideoDialog todayVideoDialog, VideoPlayer videoPlayer) {
        this.dialog = todayVideoDialog;
        this.player = videoPlayer;
    }
}
