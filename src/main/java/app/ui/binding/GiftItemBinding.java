package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the item layout, the gift icon and two texts under one root.
 */
public final class GiftItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView giftIconView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView proportionView;

    /** The item layout (itemLayout), under the name the game row uses. */
    public final View contentLayout;

    /** The game icon (giftIconView), under the name the game row uses. */
    public final View iconView;

    /** The game name text (detailView), under the name the game row uses. */
    public final TextView titleView;

    /**
     * decoBgView is accepted but not kept. The other five arguments map onto fields of the same
     * name.
     */
    public GiftItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView decoBgView,
            @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView giftIconView,
            @NonNull TextView detailView,
            @NonNull TextView proportionView
    ) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.giftIconView = giftIconView;
        this.detailView = detailView;
        this.proportionView = proportionView;
        this.contentLayout = itemLayout;
        this.iconView = giftIconView;
        this.titleView = detailView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
