package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconFour;

    /**
     * The four icon ImageViews share a type, so their order here fixes which field maps to which
     * view. itemContainer is a different FrameLayout from root.
     */
    public ImageGridBinding(@NonNull FrameLayout root, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull FrameLayout itemContainer, @NonNull TextView titleText) {
        this.rootView = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
