/*
 * Binds the family profile screen: cover, logo and badge images, nine circular avatar slots, a
 * progress area, name, tag, level, rank and count text, member, host, captain and admin labels,
 * and three cards with dividers. Each field is the exact view handed to the constructor and is
 * assigned once, so the binding carries no state beyond these references. getRoot returns the root
 * ConstraintLayout passed first.
 */
package app.family.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView badgeView;

    /**
     * avatarOne to avatarNine are separate fields rather than an array, so code that fills them
     * from a list has to address each by name and stop at nine.
     */
    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final CircleImageView avatarThree;

    @NonNull
    public final CircleImageView avatarFour;

    @NonNull
    public final CircleImageView avatarFive;

    @NonNull
    public final CircleImageView avatarSix;

    @NonNull
    public final CircleImageView avatarSeven;

    @NonNull
    public final CircleImageView avatarEight;

    @NonNull
    public final CircleImageView avatarNine;

    /**
     * Only this wrapper is exposed for the progress area, so showing or hiding progress is done on
     * the whole layout.
     */
    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final TextDrawableView countDrawable;

    @NonNull
    public final TextDrawableView tagDrawable;

    /**
     * levelLabel and rankLabel come from adjacent TextView arguments, with levelTitle right after
     * them, so these three must keep their positions at the call site.
     */
    @NonNull
    public final TextView levelLabel;

    @NonNull
    public final TextView rankLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextDrawableView nameDrawable;

    /**
     * divider, dividerTwo, dividerThree and dividerFour are plain Views; in field order each card
     * is followed by its own divider: infoCard then dividerTwo, actionCard then dividerThree,
     * footerCard then dividerFour.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView memberLabel;

    @NonNull
    public final TextView hostLabel;

    @NonNull
    public final TextView captainLabel;

    @NonNull
    public final TextView adminLabel;

    /**
     * A CardView, so visibility set on it applies to all the content inside the card.
     */
    @NonNull
    public final CardView infoCard;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final CardView actionCard;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final CardView footerCard;

    @NonNull
    public final View dividerFour;

    /**
     * Forty-seven arguments bind strictly by position. The CircleImageViews run avatarOne,
     * ownerAvatar, avatarTwo, adminAvatar, avatarThree, captainAvatar, then avatarFour to
     * avatarNine, with the ImageView crownView between ownerAvatar and avatarTwo, so moving one
     * argument shifts which view lands in avatarTwo or avatarThree without any compile error. The
     * TextView run memberLabel, hostLabel, memberTitle, captainLabel, adminLabel, hostTitle,
     * adminTitle likewise mixes label and title arguments, and the stored label fields depend on
     * that exact interleaving.
     */
    public FamilyProfileBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView coverView,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull ImageView backgroundImage,
                                @NonNull ImageView badgeView,
                                @NonNull ImageView logoView,
                                @NonNull CircleImageView avatarOne,
                                @NonNull CircleImageView ownerAvatar,
                                @NonNull ImageView crownView,
                                @NonNull CircleImageView avatarTwo,
                                @NonNull CircleImageView adminAvatar,
                                @NonNull CircleImageView avatarThree,
                                @NonNull CircleImageView captainAvatar,
                                @NonNull CircleImageView avatarFour,
                                @NonNull CircleImageView avatarFive,
                                @NonNull CircleImageView avatarSix,
                                @NonNull CircleImageView avatarSeven,
                                @NonNull CircleImageView avatarEight,
                                @NonNull CircleImageView avatarNine,
                                @NonNull ProgressBar progressBar,
                                @NonNull RelativeLayout progressLayout,
                                @NonNull TextView nameLabel,
                                @NonNull TextView tagLabel,
                                @NonNull TextDrawableView nameDrawable,
                                @NonNull TextDrawableView tagDrawable,
                                @NonNull TextView levelLabel,
                                @NonNull TextView rankLabel,
                                @NonNull TextView levelTitle,
                                @NonNull TextDrawableView countDrawable,
                                @NonNull TextView countLabel,
                                @NonNull TextView countTitle,
                                @NonNull TextView memberLabel,
                                @NonNull TextView hostLabel,
                                @NonNull TextView memberTitle,
                                @NonNull TextView captainLabel,
                                @NonNull TextView adminLabel,
                                @NonNull TextView hostTitle,
                                @NonNull TextView adminTitle,
                                @NonNull View divider,
                                @NonNull FrameLayout infoLayout,
                                @NonNull CardView infoCard,
                                @NonNull ImageView arrowView,
                                @NonNull View dividerTwo,
                                @NonNull CardView actionCard,
                                @NonNull View dividerThree,
                                @NonNull CardView footerCard,
                                @NonNull View dividerFour) {
        // Assignments follow field roles rather than argument order, for example nameDrawable
        // before countDrawable; the order has no effect because each line writes a distinct final
        // field.
        this.rootLayout = rootView;
        this.coverView = coverView;
        this.logoView = logoView;
        this.badgeView = badgeView;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.avatarFive = avatarFive;
        this.avatarSix = avatarSix;
        this.avatarSeven = avatarSeven;
        this.avatarEight = avatarEight;
        this.avatarNine = avatarNine;
        this.progressLayout = progressLayout;
        this.nameLabel = nameLabel;
        this.tagLabel = tagLabel;
        this.nameDrawable = nameDrawable;
        this.tagDrawable = tagDrawable;
        this.levelLabel = levelLabel;
        this.rankLabel = rankLabel;
        this.countLabel = countLabel;
        this.countDrawable = countDrawable;
        this.memberLabel = memberLabel;
        this.hostLabel = hostLabel;
        this.captainLabel = captainLabel;
        this.adminLabel = adminLabel;
        this.divider = divider;
        this.infoCard = infoCard;
        this.arrowView = arrowView;
        this.dividerTwo = dividerTwo;
        this.actionCard = actionCard;
        this.dividerThree = dividerThree;
        this.footerCard = footerCard;
        this.dividerFour = dividerFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
