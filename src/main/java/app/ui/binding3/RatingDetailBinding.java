/*
 * Binds a rating detail layout rooted in a LinearLayout: an icon, a title, an avatar, an AppCompat
 * rating bar, a subtitle, a tag row, a RecyclerView of comments, a count text and a footer. Two
 * fields are aliases of others, levelText for titleText and tagsLayout for tagLayout, so writing
 * through either name changes the same view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class RatingDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerLayout;

    /** The score level text (titleText), under the name the rating listener uses. */
    public final TextView levelText;

    /** Same view as {@link #tagLayout}, under the name other callers use. */
    @NonNull
    public final LinearLayout tagsLayout;

    public RatingDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linear,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull CircleImageView avatarImage,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout tagLayout,
            @NonNull RecyclerView commentList,
            @NonNull TextView countText,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.tagLayout = tagLayout;
        this.commentList = commentList;
        this.countText = countText;
        this.footerLayout = footerLayout;
        // levelText takes the parameter rather than the field, but both hold the same reference;
        // although levelText is not annotated @NonNull, it is never null once constructed.
        this.levelText = titleText;
        // tagsLayout copies the field after tagLayout has been set, so the alias points at the
        // stored view.
        this.tagsLayout = this.tagLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
