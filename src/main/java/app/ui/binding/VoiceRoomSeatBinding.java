/*
 * Binds one seat layout in a ConstraintLayout. It has a round avatar, an SVGAImageView, a name
 * badge and a level badge, gift, mic, lock and frame icons, name and id texts, and a
 * VoiceWaveView. The constructor takes fourteen views by position and stores twelve of them, root
 * included, in final fields. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class VoiceRoomSeatBinding implements ViewBinding {
    @NonNull
    public final TextDrawableView nameBadge;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SafeRoundImageView avatar;

    /**
     * effectView is an SVGAImageView from the SVGA player library and a separate view object from
     * avatar.
     */
    @NonNull
    public final SVGAImageView effectView;

    @NonNull
    public final ImageView frameIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextDrawableView levelBadge;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final VoiceWaveView waveView;

    @NonNull
    public final TextView idText;

    /**
     * The second argument is a nested ConstraintLayout of the same type as root, so swapping the
     * two compiles and makes getRoot return the inner layout instead of the outer one. nameText
     * and idText are likewise adjacent TextViews that swap without an error.
     */
    public VoiceRoomSeatBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull TextDrawableView nameBadge, @NonNull SafeRoundImageView avatar, @NonNull ImageView giftIcon, @NonNull ImageView micIcon, @NonNull ImageView lockIcon, @NonNull ImageView frameIcon, @NonNull SVGAImageView effectView, @NonNull LinearLayout textLayout, @NonNull TextView nameText, @NonNull TextView idText, @NonNull TextDrawableView levelBadge, @NonNull VoiceWaveView waveView) {
        this.rootView = root;
        this.nameBadge = nameBadge;
        this.avatar = avatar;
        this.giftIcon = giftIcon;
        this.micIcon = micIcon;
        this.lockIcon = lockIcon;
        this.frameIcon = frameIcon;
        this.effectView = effectView;
        this.nameText = nameText;
        this.idText = idText;
        this.levelBadge = levelBadge;
        this.waveView = waveView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
