/*
 * Bundles the views of a header with a progress bar, two TextDrawableView buttons and three text
 * views, all set once through the constructor; getRoot returns the ConstraintLayout so the header
 * can be attached as a single view.
 */
package app.family.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class LoadingHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextDrawableView actionButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextDrawableView shareButton;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (progress bar, the two buttons, then title, subtitle and count) is not
     * the field order, so argument position decides which view lands in which field.
     */
    public LoadingHeaderBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull TextDrawableView actionButton, @NonNull TextDrawableView shareButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.root = root;
        this.actionButton = actionButton;
        this.countText = countText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
