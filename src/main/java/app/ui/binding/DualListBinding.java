package app.ui.binding;

import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes three lists and a top and a bottom divider under one LinearLayout. Every constructor
 * argument is stored under the field of the same name, in the same order.
 */
public final class DualListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView leftListView;

    @NonNull
    public final RecyclerView rightListView;

    @NonNull
    public final RecyclerView centerListView;

    @NonNull
    public final View dividerTopView;

    @NonNull
    public final View dividerBottomView;

    /** The bottom divider (dividerBottomView), under the name BottomMenuDialog uses. */
    public final View bottomDividerView;

    /** The second menu group (rightListView), under the name BottomMenuDialog uses. */
    public final RecyclerView secondListView;

    /** The third menu group (centerListView), under the name BottomMenuDialog uses. */
    public final RecyclerView thirdListView;

    /** The top divider (dividerTopView), under the name BottomMenuDialog uses. */
    public final View topDividerView;

    public DualListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView leftListView,
            @NonNull RecyclerView rightListView,
            @NonNull RecyclerView centerListView,
            @NonNull View dividerTopView,
            @NonNull View dividerBottomView
    ) {
        this.rootView = rootView;
        this.leftListView = leftListView;
        this.rightListView = rightListView;
        this.centerListView = centerListView;
        this.dividerTopView = dividerTopView;
        this.dividerBottomView = dividerBottomView;
        this.bottomDividerView = dividerBottomView;
        this.secondListView = rightListView;
        this.thirdListView = centerListView;
        this.topDividerView = dividerTopView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
