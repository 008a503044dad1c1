/*
 * View binding that holds the root, icon container, icon and title, subtitle, value and extra text
 * views of an experience item for callers to fill. The constructor receives eleven views but keeps
 * only seven of them as fields; the content layout and three other text views are only parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExpItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout iconContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView extraText;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Views are matched by position, so swapped TextView arguments still compile but bind the
     * wrong views. titleText is the eighth argument, and extraText is the eleventh.
     */
    public ExpItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView textView, @NonNull LinearLayout iconContainer, @NonNull TextView secondTextView,
            @NonNull ImageView icon, @NonNull TextView thirdTextView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView extraText) {
        this.root = root;
        this.iconContainer = iconContainer;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
