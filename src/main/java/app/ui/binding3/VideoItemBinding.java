/*
 * Holds the views of a video item: cover, overlay frame, select box, play icon, duration, more
 * icon, two progress bars, a player container and its frame. Three extra fields, loadingView,
 * secretCheckBox and sendButton, rename the loading bar, select box and play icon for a send
 * listener. They share those objects rather than copying them.
 */
package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.library.video.PlayerViewContainer;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final PlayerViewContainer playerContainer;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final ProgressBar uploadBar;

    /** The loading bar, under the name the send listener uses. */
    public final View loadingView;

    /** The select box, under the name the send listener uses: ticked, the media goes as secret. */
    public final CheckBox secretCheckBox;

    /** The play icon, under the name the send listener uses: the send button. */
    public final View sendButton;

    /**
     * Arguments are mapped to fields under new names: opacityLayer to overlayFrame, checkBox to
     * selectBox, intentIcon to moreIcon and webViewFrame to playerFrame. progressBar goes to
     * loadingBar and progressBar2 to uploadBar, so the two ProgressBar arguments must not be
     * swapped.
     */
    public VideoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, @NonNull FrameLayout opacityLayer, @NonNull CheckBox checkBox, @NonNull ImageView playIcon, @NonNull TextView durationText, @NonNull ImageView intentIcon, @NonNull ProgressBar progressBar, @NonNull PlayerViewContainer playerContainer, @NonNull FrameLayout webViewFrame, @NonNull ProgressBar progressBar2, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.overlayFrame = opacityLayer;
        this.selectBox = checkBox;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.moreIcon = intentIcon;
        this.loadingBar = progressBar;
        this.playerContainer = playerContainer;
        this.playerFrame = webViewFrame;
        this.uploadBar = progressBar2;
        this.loadingView = progressBar;
        this.secretCheckBox = checkBox;
        // sendButton is the play icon seen as a plain View. A View keeps one click listener, so a
        // listener set through either name replaces one set through the other.
        this.sendButton = playIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
