/*
 * Binds an empty-state layout: a title, a message and an action label inside a RelativeLayout
 * root, which getRoot returns for attaching to a parent.
 */
package app.family.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FamilyEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView messageLabel;

    @NonNull
    public final TextView actionLabel;

    /**
     * Arguments bind by position: the three TextViews are stored as titleLabel, messageLabel and
     * actionLabel in that order, so reordering them at the call site swaps which text lands where.
     */
    public FamilyEmptyBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView titleView,
                              @NonNull TextView messageView,
                              @NonNull RelativeLayout emptyLayout,
                              @NonNull TextView actionView) {
        this.rootLayout = rootView;
        this.titleLabel = titleView;
        this.messageLabel = messageView;
        this.actionLabel = actionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
