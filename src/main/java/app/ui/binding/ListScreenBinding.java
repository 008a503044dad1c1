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
 * Views of dialog_red_pocket_result (RedPocketResultDialog): titleText = follow button, coverImage =
 * foreground, iconOne = light, iconTwo = status icon, avatar, listView = results, timeText = good-luck
 * text, nameText = congrats text, statusText = user name, countText = coin count, badge = coin total;
 * the dividers are the side, coin and content views.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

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
    public final TextDrawableView badge;

    @NonNull
    public final RecyclerView listView;

    /**
     * Nineteen positional arguments; a swapped pair of the same type compiles but binds the wrong
     * view. contentLayout is a separate
     * ConstraintLayout from root, and getRoot returns root.
     */
    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull TextView titleText, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull ImageView coverImage, @NonNull CircleImageView avatar, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView, @NonNull TextView timeText, @NonNull ImageView iconOne, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull View dividerOne, @NonNull TextDrawableView badge, @NonNull View dividerFour, @NonNull ImageView iconTwo, @NonNull View dividerFive) {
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
