/*
 * Binds a ConstraintLayout holding a cover image, an SVGAImageView, a round avatar, a badge, and
 * several text and icon views. The constructor stores each view it keeps in a final field and
 * assigns the iconFour argument to two fields, so two names refer to one ImageView. getRoot
 * returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftAnimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextDrawableView badge;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * This is an SVGAImageView from the SVGA player library, which plays SVGA animation files
     * rather than showing one fixed drawable.
     */
    @NonNull
    public final SVGAImageView effectView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final SafeRoundImageView avatar;

    /** Same view as {@link #iconFour}: this room's background, under the name the matching dialog uses. */
    @NonNull
    public final ImageView iconImage;

    public GiftAnimationBinding(@NonNull ConstraintLayout root, @NonNull ImageView coverImage, @NonNull SVGAImageView effectView, @NonNull TextView titleText, @NonNull TextDrawableView badge, @NonNull ImageView iconFour, @NonNull SafeRoundImageView avatar, @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextView timeText, @NonNull ImageView extraIcon) {
        this.rootView = root;
        this.coverImage = coverImage;
        this.effectView = effectView;
        this.titleText = titleText;
        this.badge = badge;
        this.iconFour = iconFour;
        this.avatar = avatar;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        // It takes the same argument as iconFour, so iconImage == iconFour holds for every
        // instance. A drawable or visibility set through either name changes the one shared view.
        this.iconImage = iconFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
