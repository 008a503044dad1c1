package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivBigIcon;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivHead;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivSmallIcon;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivTail;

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
        this.ivBigIcon = root.findViewById(R.id.iv_big_icon);
        this.ivHead = root.findViewById(R.id.iv_head);
        this.ivSmallIcon = root.findViewById(R.id.iv_small_icon);
        this.ivTail = root.findViewById(R.id.iv_tail);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
