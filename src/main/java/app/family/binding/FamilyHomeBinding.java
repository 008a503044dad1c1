/*
 * Binds the family home layout: a background view, a badge Group, logo, arrow and icon images, a
 * title and a RecyclerView for the item list, all under a ConstraintLayout root that getRoot
 * returns.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View backgroundView;

    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references, overriding
     * visibility set on those views one by one.
     */
    @NonNull
    public final Group badgeGroup;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView iconView;

    /**
     * Holds only the reference; the list shows nothing until the caller attaches a LayoutManager
     * and an adapter.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleView;

    /**
     * Four ImageView arguments sit in a row (logoView, arrowView, coverView, iconView) and bind by
     * position, so the call site must keep that order for each image to reach the right field.
     */
    public FamilyHomeBinding(@NonNull ConstraintLayout rootView,
                             @NonNull View backgroundView,
                             @NonNull Group badgeGroup,
                             @NonNull ImageView logoView,
                             @NonNull ImageView arrowView,
                             @NonNull ImageView coverView,
                             @NonNull ImageView iconView,
                             @NonNull ConstraintLayout badgeContainer,
                             @NonNull RecyclerView itemList,
                             @NonNull TextDrawableView titleDrawable,
                             @NonNull TextView titleView) {
        this.rootLayout = rootView;
        this.backgroundView = backgroundView;
        this.badgeGroup = badgeGroup;
        this.logoView = logoView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.itemList = itemList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
