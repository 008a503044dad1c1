/*
 * Binds a list screen rooted in a LinearLayout: a RecyclerView for the items and a nested
 * ListFooterBinding for the footer area. Callers set the adapter on listRecycler and drive the
 * footer through listFooter's own fields, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ListFooterBinding listFooter;

    public RecyclerListBinding2(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listRecycler,
            @NonNull ListFooterBinding listFooter,
            @NonNull LinearLayout linear) {
        this.rootLayout = rootLayout;
        this.listRecycler = listRecycler;
        this.listFooter = listFooter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
