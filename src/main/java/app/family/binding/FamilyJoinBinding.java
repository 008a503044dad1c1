package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FamilyJoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView messageView;

    /** The inner layout (rootLayout), whose background follows the header's collapse state. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Same view as {@link #leftIcon}: the back button of the family detail header. */
    @NonNull
    public final ImageView btnBack;

    /** Same view as {@link #rightIcon}: the more-actions button of the family detail header. */
    @NonNull
    public final ImageView btnMoreAction;

    /**
     * leftIcon and rightIcon are both ImageView, so their order matters.
     */
    public FamilyJoinBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView leftIcon,
                             @NonNull ImageView rightIcon,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull TextView message) {
        // These are two different layouts. root is rootView and is what getRoot returns, while
        // rootLayout is the inner layout passed fourth.
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.messageView = message;
        this.contentLayout = rootLayout;
        this.btnBack = leftIcon;
        this.btnMoreAction = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
