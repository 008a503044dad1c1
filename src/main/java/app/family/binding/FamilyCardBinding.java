/*
 * Holds typed references to the views of a family card layout, so callers read fields instead of
 * looking views up by id; getRoot returns the ConstraintLayout given as the first constructor
 * argument.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverIcon;

    /**
     * Arguments are matched by position, and several share a type (two ConstraintLayouts, two
     * TextDrawableViews, three TextViews), so swapping two of them at the call site still compiles
     * but binds the wrong view.
     */
    public FamilyCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView coverIcon,
                             @NonNull ConstraintLayout containerLayout,
                             @NonNull TextDrawableView levelDrawable,
                             @NonNull TextDrawableView minscoreDrawable,
                             @NonNull TextView nameLabel,
                             @NonNull TextView tagLabel,
                             @NonNull TextView statusLabel) {
        this.rootLayout = rootView;
        this.coverIcon = coverIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
