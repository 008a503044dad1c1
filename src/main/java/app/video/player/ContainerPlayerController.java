/*
 * Moves one player view between its container and the container's root view. On a screen change
 * the view leaves the container and is added to the root at full size. On dismiss it is detached
 * from its current parent and put back through container.addPlayerView. While container is null,
 * both moves do nothing.
 */
package app.video.player;

import android.view.ViewGroup;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;

public class ContainerPlayerController extends PlayerController {

    /**
     * One match-parent params object, reused on every move to the root.
     */
    public final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public PlayerViewContainer container;

    public ContainerPlayerController(DogPlayerView playerView) {
        super(playerView);
    }

    @Override
    public void onScreenChange(boolean isFullScreen, boolean isTinyWindow) {
        // Full screen: the player view leaves its container and covers the whole window the
        // container is in.
        if (container != null && playerView.getParent() == container) {
            // Skipped when the view is not a direct child of the container, so a repeated screen
            // change does not move it twice. Both flag arguments are ignored.
            container.removeView(playerView);
            ((ViewGroup) container.getRootView()).addView(playerView, layoutParams);
        }
    }

    @Override
    public void onDismiss() {
        // Back from full screen: the player view returns to its container.
        if (container != null && playerView.getParent() != container) {
            if (playerView.getParent() != null) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            container.addPlayerView(playerView, container.playerSource);
        }
    }

    @Override
    public void release() {
        if (this.container != null) {
            this.container.removeAllViews();
            this.container = null;
        }
    }
}
