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
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View badgeView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView iconView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView nameView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView subtitleView;

    /** Looked up by its id under the root; null when the layout has no such view. */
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
        this.badgeView = rootView.findViewById(R.id.badge_view);
        this.iconView = rootView.findViewById(R.id.icon_view);
        this.nameView = rootView.findViewById(R.id.name_view);
        this.subtitleView = rootView.findViewById(R.id.subtitle_view);
        this.titleView = rootView.findViewById(R.id.title_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
