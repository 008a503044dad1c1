package app.ui.binding;

import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View bottomDividerView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final RecyclerView secondListView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final RecyclerView thirdListView;

    /** Looked up by its id under the root; null when the layout has no such view. */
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
        this.bottomDividerView = rootView.findViewById(R.id.bottom_divider_view);
        this.secondListView = rootView.findViewById(R.id.second_list_view);
        this.thirdListView = rootView.findViewById(R.id.third_list_view);
        this.topDividerView = rootView.findViewById(R.id.top_divider_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
