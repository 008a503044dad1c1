/*
 * Keeps the root LinearLayout and a center view for a layout whose constructor also receives
 * countdown, turn-indicator and like, follow and gift controls. Callers reach the root through
 * getRoot and the center view through its public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View center;

    public DividerBinding(
            @NonNull LinearLayout rootView,
            @NonNull GridLayout countdownLayout,
            @NonNull ImageView notMyTurnView,
            @NonNull ProgressBar countdownProgressBar,
            @NonNull GridLayout operationLayout,
            @NonNull TextView likeView,
            @NonNull TextView followView,
            @NonNull TextView giftView,
            @NonNull View center
    ) {
        this.rootView = rootView;
        this.center = center;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
