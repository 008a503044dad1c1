/*
 * Binds an audio item's cover, title, visualizer, play icon and time text under a FrameLayout
 * root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.VisualizerView;

public final class VisualizerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VisualizerView visualizerView;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView timeText;

    /**
     * Fields are filled from differently named arguments: icon goes to coverImage, countDown to
     * titleText and playTime to timeText. visualizerView and playIcon keep their names.
     */
    public VisualizerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout expandable, @NonNull ImageView icon, @NonNull TextView countDown, @NonNull VisualizerView visualizerView, @NonNull ImageView playIcon, @NonNull TextView playTime) {
        this.rootView = rootView;
        this.coverImage = icon;
        this.titleText = countDown;
        this.visualizerView = visualizerView;
        this.playIcon = playIcon;
        this.timeText = playTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
