/*
 * Minimal view binding that wraps a single ConstraintLayout root, which getRoot returns; it
 * exposes no child views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    public RootOnlyBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }
}
