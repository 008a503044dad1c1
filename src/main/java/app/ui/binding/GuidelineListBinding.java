/*
 * Holds the views of a list screen laid out against guidelines: a back image, an icon, a title, a
 * RecyclerView and an extra image exposed as leftImageView. The constructor only copies references
 * into final fields; getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GuidelineListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    /** The tips picture (backView1). */
    public final ImageView leftImageView;

    /** The close icon (iconView). */
    public final ImageView rightImageView;

    public GuidelineListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backView,
            @NonNull Guideline leftView,
            @NonNull Guideline recyclerView,
            @NonNull Guideline contentLayout,
            @NonNull Guideline titleGuideline,
            @NonNull ImageView iconView,
            @NonNull RecyclerView listView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView titleView,
            @NonNull ImageView backView1
    ) {
        this.rootView = rootView;
        this.backView = backView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.listView = listView;
        // leftImageView comes from the last parameter, backView1, not from backView, so the two
        // fields hold different views unless a caller passes the same one twice.
        this.leftImageView = backView1;
        // rightImageView and iconView share one ImageView instance.
        this.rightImageView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
