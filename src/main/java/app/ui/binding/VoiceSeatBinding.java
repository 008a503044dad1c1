package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

/**
 * Binds one voice seat: an avatar with badge and frame, a card image, two position texts and a
 * wave indicator.
 */
public final class VoiceSeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextDrawableView avatarBadgeView;

    @NonNull
    public final SafeRoundImageView avatarView;

    @NonNull
    public final ImageView avatarFrameView;

    @NonNull
    public final ImageView cardView;

    @NonNull
    public final TextView positionInfoView;

    @NonNull
    public final TextView positionNameView;

    @NonNull
    public final VoiceWaveView waveView;

    /** The locked icon (cardView), under the name the room row uses. */
    public final View badgeView;

    /** The game icon (avatarFrameView), under the name the room row uses. */
    public final ImageView iconView;

    /** The game status text (avatarBadgeView), under the name the room row uses. */
    public final TextView nameView;

    /** The online count text (positionNameView), under the name the room row uses. */
    public final TextView subtitleView;

    /** The room name text (positionInfoView), under the name the room row uses. */
    public final TextView titleView;

    /**
     * avatarLayoutView and iconLayout are not stored. Every other argument maps to the field of
     * the same name. cardView is an ImageView, not a CardView.
     */
    public VoiceSeatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout avatarLayoutView,
            @NonNull TextDrawableView avatarBadgeView,
            @NonNull SafeRoundImageView avatarView,
            @NonNull ImageView avatarFrameView,
            @NonNull ImageView cardView,
            @NonNull LinearLayout iconLayout,
            @NonNull TextView positionInfoView,
            @NonNull TextView positionNameView,
            @NonNull VoiceWaveView waveView
    ) {
        this.rootView = rootView;
        this.avatarBadgeView = avatarBadgeView;
        this.avatarView = avatarView;
        this.avatarFrameView = avatarFrameView;
        this.cardView = cardView;
        this.positionInfoView = positionInfoView;
        this.positionNameView = positionNameView;
        this.waveView = waveView;
        this.badgeView = cardView;
        this.iconView = avatarFrameView;
        this.nameView = avatarBadgeView;
        this.subtitleView = positionNameView;
        this.titleView = positionInfoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
