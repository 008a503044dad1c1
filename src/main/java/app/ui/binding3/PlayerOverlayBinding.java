/*
 * Gives direct references to a cover image, a player container and two text views, held under the
 * root frame of a player overlay layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.library.video.PlayerViewContainer;

public final class PlayerOverlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final PlayerViewContainer playerContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The constructor only copies references, so it does no work that depends on the state of the
     * view tree.
     */
    public PlayerOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, @NonNull FrameLayout headerPanel, @NonNull PlayerViewContainer playerView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        // playerContainer is taken from the playerView argument; the names differ but denote the
        // same PlayerViewContainer.
        this.playerContainer = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
