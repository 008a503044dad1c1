/*
 * Wraps a loading layout and exposes its RelativeLayout root through rootView and getRoot, so the
 * layout can be attached or shown through the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The first argument is the root. The seven after it follow the layout's container, image,
     * progress row, progress bar, and subtitle, title and refresh texts, in that order.
     */
    public LoadingBinding(@NonNull RelativeLayout rootView,
                           @NonNull RelativeLayout loadingContainer,
                           @NonNull ImageView loadingImageView,
                           @NonNull LinearLayout loadingProgressLayout,
                           @NonNull ProgressBar loadingProgressBar,
                           @NonNull TextView loadingSubtitleText,
                           @NonNull TextView loadingTitleText,
                           @NonNull TextView refreshText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
