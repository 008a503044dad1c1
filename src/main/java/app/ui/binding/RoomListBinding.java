/*
 * Holds the views of a list screen rooted at a ConstraintLayout: a RecyclerView plus separate
 * empty and loading views. The root is exposed under two names, rootView and rootLayout, and
 * getRoot returns it for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

public final class RoomListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The twelve arguments are positional. The sixth, userListRecycler, becomes recyclerView, and
     * the last two become emptyView and loadingView in that order. Both of those are plain Views,
     * so swapping them at a call site compiles but binds the empty and loading states to the wrong
     * fields.
     */
    public RoomListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull SafeRoundImageView eliminateButton,
                            @NonNull SafeRoundImageView articleContainer,
                            @NonNull Group itemList,
                            @NonNull Group bottomToolbar,
                            @NonNull RecyclerView userListRecycler,
                            @NonNull TextDrawableView following,
                            @NonNull TextDrawableView followers,
                            @NonNull TextView visitors,
                            @NonNull TextView recyclerContainer,
                            @NonNull View emptyLayout,
                            @NonNull View loadingLayout) {
        this.rootView = rootView;
        this.recyclerView = userListRecycler;
        this.emptyView = emptyLayout;
        this.loadingView = loadingLayout;
        this.rootLayout = this.rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
