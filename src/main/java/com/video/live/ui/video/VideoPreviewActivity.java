/*
 * Hosts a video preview with a back button, a play/pause button and tap-to-toggle controls.
 * initViews wires the views and sets a state listener on the player. It then posts a
 * prepare-playback runnable to run 300 ms later on the main looper. The activity is its own
 * Handler callback and handles only the hide-play-button message. Pause and resume drive the
 * presenter, and onDestroy releases it and clears any pending handler work.
 */
package com.video.live.ui.video;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import d.a.player.callback.StateListener;
import app.feature.media.player.core.PlayerPresenter;
import app.feature.media.player.core.VideoPlayerManager;
import app.feature.media.player.core.listener.PlayerStateListener;
import app.video.unlock.PlayPauseClickListener;
import app.video.unlock.PreparePlaybackRunnable;
import app.video.unlock.ToggleControlsClickListener;

import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

@XPath
public class VideoPreviewActivity extends DialCompatActivity implements Handler.Callback, StateListener {

    public static final String TAG = "VideoPreviewActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    /**
     * The one what value handleMessage acts on. State 8 removes any queued copy, so the button
     * stays visible.
     */
    private static final int UI_MSG_HIDE_PLAY_BUTTON = 100;

    @Parcelable
    public Uri mMediaUri;

    public PlayerViewContainer playerContainer;
    public ImageView playButton;

    public PlayerPresenter playerPresenter = new PlayerPresenter();
    public VideoPlayerManager playerController = new VideoPlayerManager(playerPresenter);

    /**
     * Passing this as the callback routes every message to handleMessage on the main thread, where
     * views may be changed.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    public void initViews() {
        playerContainer = findViewById(R.id.video_preview_player);
        playButton = findViewById(R.id.video_preview_play);

        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        playerContainer.setOnClickListener(new ToggleControlsClickListener(this));

        playerController.player.stateListener = new PlayerStateListener(this);

        // Runs 300 ms after the views are set up. It is cancelled by onDestroy if the activity
        // goes first.
        uiHandler.postDelayed(new PreparePlaybackRunnable(this), 300);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case UI_MSG_HIDE_PLAY_BUTTON:
                playButton.setVisibility(View.GONE);
                return true;
            default:
                // Returning false lets any other what value fall through to the Handler's own
                // handling.
                return false;
        }
    }

    public final void updatePlayIcon(boolean playing) {
        if (playing) {
            playButton.setImageResource(R.drawable.alaska_btn_player_pause);
        } else {
            playButton.setImageResource(R.drawable.alaska_btn_player_display);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerPresenter.release();
        playerPresenter.destroy();
        // A null token drops every pending runnable and message, including a prepare or hide
        // request that has not run yet.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        playerPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only when the manager's shouldResume agrees. Otherwise the player
        // stays as onPause left it.
        if (playerController.shouldResume()) {
            playerPresenter.play();
        }
    }

    @Override
    public void onStateChange(int state) {
        // State 8 shows the play image and cancels any queued hide.
        if (state == 8) {
            updatePlayIcon(false);
            playButton.setVisibility(View.VISIBLE);
            uiHandler.removeMessages(UI_MSG_HIDE_PLAY_BUTTON);
        }
    }
}
