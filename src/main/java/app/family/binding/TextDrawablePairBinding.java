/*
 * Wraps a TextDrawableView root and a second TextDrawableView child, exposing the root under two
 * names, rootView and tvFamilyRole, so both fields always refer to the same object.
 */
package app.family.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class TextDrawablePairBinding implements ViewBinding {
    @NonNull
    public final TextDrawableView rootView;

    @NonNull
    public final TextDrawableView firstButton;

    /** Same view as {@link #rootView}: the member's family role label. */
    @NonNull
    public final TextDrawableView tvFamilyRole;

    public TextDrawablePairBinding(@NonNull TextDrawableView rootView,
            @NonNull TextDrawableView firstButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.tvFamilyRole = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
