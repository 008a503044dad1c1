/*
 * Binds a list item made of an icon and a name label inside a LinearLayout root, which getRoot
 * returns; each field is the exact view passed to the constructor, with no lookup by id.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FamilyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameLabel;

    public FamilyItemBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView iconView,
                             @NonNull TextView nameLabel) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.nameLabel = nameLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
