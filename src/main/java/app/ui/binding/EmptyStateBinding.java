/*
 * View binding for a layout with a ConstraintLayout root. The constructor receives two text views
 * but stores only the root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    public EmptyStateBinding(@NonNull ConstraintLayout root, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.root = root;
    }
}
