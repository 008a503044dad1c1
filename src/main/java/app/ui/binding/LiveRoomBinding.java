/*
 * Binds a large ConstraintLayout screen that holds a ProgressBar, three CircleImageView fields,
 * three ConstraintLayout Group objects, four TextDrawableView badges, a SafeRoundImageView banner
 * and several text and icon views. The constructor takes thirty-five views in one positional list.
 * It copies twenty-five of them, root included, into public final fields, and getRoot returns the
 * root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

public final class LiveRoomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final CircleImageView avatarThree;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * avatarOne is declared as a ConstraintLayout Group, not an image view, unlike avatarTwo and
     * avatarThree, which are CircleImageViews. A Group draws nothing itself; it applies its
     * visibility to the views it references. So this field can show or hide a set of views
     * together, but it cannot take an image.
     */
    @NonNull
    public final Group avatarOne;

    /**
     * groupTwo and groupThree are also Groups. Together with avatarOne they take constructor
     * positions nine to eleven, all of type Group, so swapping any two of them compiles but
     * toggles the wrong set of views.
     */
    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupThree;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextDrawableView badgeOne;

    @NonNull
    public final TextDrawableView badgeThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextDrawableView levelBadge;

    @NonNull
    public final TextDrawableView rankBadge;

    @NonNull
    public final SafeRoundImageView bannerImage;

    @NonNull
    public final TextDrawableView tagBadge;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconThree;

    /**
     * iconOne is a CircleImageView and arrives right after avatarTwo and avatarThree, whereas
     * iconTwo, iconThree and iconFour are plain ImageViews.
     */
    @NonNull
    public final CircleImageView iconOne;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextDrawableView badgeTwo;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final TextView timeText;

    /**
     * The positional order differs from the order in which the fields are declared, so check
     * arguments against the parameter list, not the field list. The badges arrive as levelBadge
     * and rankBadge early, then tagBadge, then badgeTwo, badgeThree and badgeOne out of numeric
     * order. Any misplaced one still compiles because all are TextDrawableViews.
     */
    public LiveRoomBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull TextDrawableView levelBadge, @NonNull TextDrawableView rankBadge, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame, @NonNull ImageView coverImage, @NonNull Group avatarOne, @NonNull Group groupTwo, @NonNull Group groupThree, @NonNull ImageView backgroundIcon, @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree, @NonNull CircleImageView iconOne, @NonNull ImageView avatarFrameOne, @NonNull ImageView avatarFrameTwo, @NonNull ImageView avatarFrameThree, @NonNull LinearLayout avatarLayoutOne, @NonNull LinearLayout avatarLayoutTwo, @NonNull LinearLayout avatarLayoutThree, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull SafeRoundImageView bannerImage, @NonNull TextDrawableView tagBadge, @NonNull ImageView iconTwo, @NonNull TextView nameText, @NonNull TextDrawableView badgeTwo, @NonNull TextDrawableView badgeThree, @NonNull TextDrawableView badgeOne, @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull ImageView iconThree, @NonNull ImageView iconFour) {
        this.rootView = root;
        this.progressBar = progressBar;
        this.levelBadge = levelBadge;
        this.rankBadge = rankBadge;
        this.coverImage = coverImage;
        this.avatarOne = avatarOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.iconOne = iconOne;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.tagBadge = tagBadge;
        this.iconTwo = iconTwo;
        this.nameText = nameText;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.badgeOne = badgeOne;
        this.countText = countText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
