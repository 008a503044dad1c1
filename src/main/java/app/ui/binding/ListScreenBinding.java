package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;

/**
 * Some divider fields are typed ImageView and others View, and iconTwo is a plain View. Use each
 * by its declared type.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView dividerTwo;

    @NonNull
    public final ImageView dividerThree;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final TextDrawableView iconOne;

    @NonNull
    public final View iconTwo;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View badge;

    @NonNull
    public final RecyclerView listView;

    /**
     * Nineteen positional arguments with long runs of one type: three TextViews, then five Views.
     * A swapped pair compiles but binds the wrong view. contentLayout is a separate
     * ConstraintLayout from root, and getRoot returns root.
     */
    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull TextView titleText, @NonNull ImageView dividerTwo, @NonNull ImageView dividerThree, @NonNull ImageView coverImage, @NonNull CircleImageView avatar, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView, @NonNull TextView timeText, @NonNull TextDrawableView iconOne, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull View dividerOne, @NonNull View badge, @NonNull View dividerFour, @NonNull View iconTwo, @NonNull View dividerFive) {
        this.rootView = root;
        this.titleText = titleText;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.listView = listView;
        this.timeText = timeText;
        this.iconOne = iconOne;
        this.nameText = nameText;
        this.statusText = statusText;
        this.countText = countText;
        this.dividerOne = dividerOne;
        this.badge = badge;
        this.dividerFour = dividerFour;
        this.iconTwo = iconTwo;
        this.dividerFive = dividerFive;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
