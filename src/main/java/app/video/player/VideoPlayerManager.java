/*
 * Owns one player view and its controller, both supplied by subclasses. init builds them once and
 * attaches state, error and screen listeners. The public methods pass commands to the view when it
 * exists. A state callback records the code, updates PlayerState and forwards to an optional
 * stateListener. An error callback releases the player and shows a toast.
 */
package app.video.player;

import android.content.Context;
import android.util.Log;

import com.brivotec.library.video.DogPlayerView;

import app.common.res.ResourceIds;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import android.util.Log;
import d.a.player.callback.MessageListener;
import d.a.player.callback.StateListener;
import app.callback.WeakHolder;

public abstract class VideoPlayerManager<T extends PlayerLifecycle> {

    public static final String LOG_TAG = "video#error";
    public PlayerState state = new PlayerState();
    public DogPlayerView playerView;
    public StateListener stateListener;
    public T controller;
    public int playerState;

    public abstract T createController(DogPlayerView playerView);

    public abstract DogPlayerView createPlayerView(Context context);

    /**
     * Returns early while playerView is set, so listeners attach once per view. After reset clears
     * playerView, init builds a new view and controller.
     */
    public void init(Context context) {
        if (playerView != null) {
            return;
        }
        playerView = createPlayerView(context);
        playerView.setPlayerListener(new PlayerStateListener(this));
        playerView.setVideoErrorListener(new VideoErrorListener(this));
        // The controller must extend PlayerController, or this cast throws ClassCastException. Its
        // listener goes on its own view, so setFlags and reset reach it.
        PlayerController playerController = (PlayerController) (controller = createController(playerView));
        DogPlayerView controllerView = playerController.playerView;
        controllerView.listeners.add(new PlayerController.ControllerListener(playerController));
    }

    public void play(String videoUrl) {
        if (playerView != null) {
            playerView.onError(videoUrl, 0);
        }
    }

    public void stop() {
        if (playerView != null) {
            playerView.onComplete();
        }
    }


    public void pause() {
        this.stop();
        if (playerView != null && playerView.isFullScreen()) {
            playerView.exitFullScreen();
        }
    }

    public void resume() {
        if (playerView != null) {
            playerView.onPlay();
        }
    }

    /**
     * Sets playerState to 0 but leaves controller and the PlayerState flags untouched.
     */
    public void reset() {
        if (playerView != null) {
            playerView.onPause();
            playerView = null;
        }
        this.playerState = 0;
    }

    /**
     * Runs pause and then onStop, clears stateListener so later codes are not forwarded, and
     * releases the controller. playerView stays set, so a later init builds nothing.
     */
    public void release() {
        pause();
        if (playerView != null) {
            playerView.onStop();
        }

        this.stateListener = null;
        if (controller != null) {
            controller.release();
        }
    }

    public void showErrorTips() {
        String errorTips = AppUtils.getAppContext().getString(ResourceIds.video_error_tips);
        ToastUtils.showToast(AppUtils.getAppContext(), errorTips, 0);
    }

    public static class PlayerStateListener extends WeakHolder<VideoPlayerManager> implements StateListener {

        public PlayerStateListener(VideoPlayerManager manager) {
            super(manager);
        }

        @Override
        public void onStateChange(int state) {
            VideoPlayerManager manager = this.get();
            if (manager != null) {
                Log.d("VideoPlayerManager", "onStateChange:" + state);
                manager.playerState = state;
                // playerState already holds every code. Here 1 sets isPlaying, 3 sets isBuffering
                // and 8 clears both, so after 1 then 3 both flags stay true until an 8 arrives.
                // Other codes change no flag.
                switch (state) {
                    case 1:
                        PlayerState playerState = manager.state;
                        if (!playerState.isPlaying) {
                            playerState.isPlaying = true;
                        }
                        break;
                    case 3:
                        playerState = manager.state;
                        if (!playerState.isBuffering) {
                            playerState.isBuffering = true;
                        }
                        break;
                    case 8:
                        playerState = manager.state;
                        playerState.isPlaying = false;
                        playerState.isBuffering = false;
                        break;
                }

                if (manager.stateListener != null) {
                    manager.stateListener.onStateChange(state);
                }

            }
        }
    }

    public static class VideoErrorListener extends WeakHolder<VideoPlayerManager> implements MessageListener {

        public VideoErrorListener(VideoPlayerManager manager) {
            super(manager);
        }

        @Override
        public void onMessage(String url) {
            VideoPlayerManager manager = this.get();
            if (manager != null) {
                Log.e(LOG_TAG, "url-->" + url);
                // Release runs before the toast, so the player is paused and stopped and the
                // controller released before the error text appears.
                manager.release();
                manager.showErrorTips();
            }
        }
    }

}
