package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Three FrameLayouts arrive and only the first is kept, as rootView. imageFrame and
     * imageContainer are not stored.
     */
    public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFrame, @NonNull ImageView imageView, @NonNull FrameLayout imageContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
