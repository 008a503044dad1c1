/*
 * Groups the views of one family member row, each stored in a final field, with the
 * ConstraintLayout root returned by getRoot for whatever container inflates the row.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class FamilyMemberBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView actionView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView valueText;

    /**
     * Callers must pass views in this signature's order, which differs from the field order; each
     * kept view is assigned to the field of the same name.
     */
    public FamilyMemberBinding2(@NonNull ConstraintLayout root, @NonNull ImageView actionView,
            @NonNull ImageView badgeView, @NonNull CircleImageView avatarView, @NonNull ImageView view,
            @NonNull TextView nameText, @NonNull TextView idText, @NonNull TextView rankText, @NonNull TextView valueText) {
        this.root = root;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.idText = idText;
        this.rankText = rankText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
