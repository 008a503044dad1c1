/*
 * Holds the views of a media cover rooted in a FrameLayout: an inner layout, a RelativeLayout
 * overlay, the cover image, a loading progress bar and a play icon. These references let the cover
 * image, the loading indicator and the play icon be updated directly without lookups; getRoot
 * returns the outer frame.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MediaCoverBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView playIcon;

    /**
     * Two extra layouts passed in, a frame and a linear layout, are accepted but not kept.
     */
    public MediaCoverBinding(@NonNull FrameLayout rootFrame,
            @NonNull LinearLayout innerLayout,
            @NonNull FrameLayout frame,
            @NonNull RelativeLayout overlayLayout,
            @NonNull ImageView coverImage,
            @NonNull LinearLayout linear,
            @NonNull ProgressBar loadingProgress,
            @NonNull ImageView playIcon) {
        this.rootFrame = rootFrame;
        this.innerLayout = innerLayout;
        this.overlayLayout = overlayLayout;
        this.coverImage = coverImage;
        this.loadingProgress = loadingProgress;
        this.playIcon = playIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
