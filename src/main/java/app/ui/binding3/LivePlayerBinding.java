/*
 * Holds the player frame, live status view and player container of a live player layout, and
 * exposes the status view under a second name, cardView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.widget.LiveStatusView;

public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final LiveStatusView statusView;

    @NonNull
    public final PlayerViewContainer playerContainer;

    /** The live status view (statusView), under the name the profile top uses. */
    public final LiveStatusView cardView;

    /**
     * Each argument is stored by reference as given; no view is searched for or created here.
     */
    public LivePlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerFrame, @NonNull LiveStatusView statusView, @NonNull ProgressBar progressBar, @NonNull PlayerViewContainer playerContainer) {
        this.rootView = rootView;
        this.playerFrame = playerFrame;
        this.statusView = statusView;
        this.playerContainer = playerContainer;
        // cardView and statusView point to one LiveStatusView, so any change made through one
        // shows through the other.
        this.cardView = statusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
