/*
 * Binds a single info row: an icon with title, subtitle and value text in a ConstraintLayout,
 * which getRoot returns.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FamilyInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView valueLabel;

    /**
     * Inside this constructor the parameter named rootLayout shadows the field, so the field is
     * set through this.rootLayout from rootView and getRoot returns the first argument. The
     * TextViews bind by position: titleView, then subtitleView, then valueLabel.
     */
    public FamilyInfoBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView iconView,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull TextView titleView,
                             @NonNull TextView subtitleView,
                             @NonNull TextView valueLabel,
                             @NonNull TextView scoreView) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.titleLabel = titleView;
        this.subtitleLabel = subtitleView;
        this.valueLabel = valueLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
