/*
 * Binds a ranking panel: an icon, a header TextDrawableView and a RecyclerView of ranks in a
 * ConstraintLayout root, which getRoot returns.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final TextDrawableView headerDrawable;

    /**
     * The parameter named rootLayout shadows the field here, so this.rootLayout is set from
     * rootView and getRoot returns the first argument; listView and headerView are stored under
     * the names rankList and headerDrawable.
     */
    public FamilyRankBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView iconView,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull RecyclerView listView,
                             @NonNull TextDrawableView headerView) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.rankList = listView;
        this.headerDrawable = headerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
