/*
 * Base for objects that react to a player view's screen changes. ControllerListener holds the
 * controller through WeakHolder and forwards setFlags to onScreenChange and reset to onDismiss.
 * Each call is skipped when get returns null.
 */
package app.video.player;

import com.brivotec.library.video.DogPlayerView;

import d.a.player.callback.ControlListener;
import app.callback.WeakHolder;

public abstract class PlayerController implements PlayerLifecycle {

    public DogPlayerView playerView;

    public PlayerController(DogPlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Does nothing by default. ContainerPlayerController overrides it.
     */
    @Override
    public void release() {

    }

    public abstract void onScreenChange(boolean isFullScreen, boolean isTinyWindow);

    public abstract void onDismiss();


    public static class ControllerListener extends WeakHolder<PlayerController> implements ControlListener {

        public ControllerListener(PlayerController controller) {
            super(controller);
        }

        @Override
        public void setFlags(boolean isFullScreen, boolean isTinyWindow) {
            PlayerController controller = get();
            if (controller != null) {
                controller.onScreenChange(isFullScreen, isTinyWindow);
            }
        }

        @Override
        public void reset() {
            PlayerController controller = get();
            if (controller != null) {
                controller.onDismiss();
            }
        }
    }
}
