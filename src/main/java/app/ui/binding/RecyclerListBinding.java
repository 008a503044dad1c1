/*
 * Binds a ConstraintLayout screen around one RecyclerView. The constructor stores the root and the
 * list in final fields, and getRoot returns the root while the list is reached through listView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listView;

    public RecyclerListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        this.rootView = root;
        this.listView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
