package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ViewGroup contentLayout;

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
        this.contentLayout = rootView.findViewById(R.id.content_layout);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
