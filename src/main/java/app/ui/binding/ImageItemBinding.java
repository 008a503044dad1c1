/*
 * Exposes the root ConstraintLayout and the foreground image of an image item; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView pictureView;

    /** The foreground image (pictureView), under the name the "more" item uses. */
    public final ImageView imageView;

    public ImageItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView loadingView,
            @NonNull TextView contentView) {
        this.rootView = rootView;
        // pictureView and imageView are both set from the third parameter, so they name one
        // ImageView and a picture loaded through either shows in the same place.
        this.pictureView = imageView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
