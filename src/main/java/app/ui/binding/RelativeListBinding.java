/*
 * Binds a LinearLayout that holds a RelativeLayout header and a RecyclerView. The constructor
 * copies all three arguments into final fields in the order it receives them, and getRoot returns
 * the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RelativeListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView listView;

    public RelativeListBinding(@NonNull LinearLayout root, @NonNull RelativeLayout headerLayout, @NonNull RecyclerView listView) {
        this.rootView = root;
        this.headerLayout = headerLayout;
        this.listView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
