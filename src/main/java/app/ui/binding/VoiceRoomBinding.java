/*
 * Binds a row laid out in a ConstraintLayout with a round avatar, three TextViews, five icon
 * ImageViews, three TextDrawableView badges and a VoiceWaveView. The constructor takes sixteen
 * views by position and stores fourteen of them, root included, in final fields. getRoot returns
 * the outer ConstraintLayout rather than the nested container.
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

public final class VoiceRoomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final ImageView crownIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SafeRoundImageView avatar;

    @NonNull
    public final TextDrawableView rankBadge;

    @NonNull
    public final TextDrawableView tagBadge;

    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextDrawableView levelBadge;

    @NonNull
    public final VoiceWaveView waveView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView starIcon;

    /**
     * The five ImageViews arrive in the order gift, coin, heart, star, crown. The badges come as
     * tag early, then level and rank after the texts. Types repeat within each run, so a reordered
     * argument list still compiles yet binds, for example, coinIcon to the heart view.
     */
    public VoiceRoomBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull ConstraintLayout container, @NonNull TextDrawableView tagBadge, @NonNull SafeRoundImageView avatar, @NonNull ImageView giftIcon, @NonNull ImageView coinIcon, @NonNull ImageView heartIcon, @NonNull ImageView starIcon, @NonNull ImageView crownIcon, @NonNull LinearLayout iconLayout, @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextDrawableView levelBadge, @NonNull TextDrawableView rankBadge, @NonNull VoiceWaveView waveView) {
        this.rootView = root;
        this.tagBadge = tagBadge;
        this.avatar = avatar;
        this.giftIcon = giftIcon;
        this.coinIcon = coinIcon;
        this.heartIcon = heartIcon;
        this.starIcon = starIcon;
        this.crownIcon = crownIcon;
        this.nameText = nameText;
        this.countText = countText;
        this.levelBadge = levelBadge;
        // titleText is the second argument but is assigned late. The order of these assignments
        // has no effect, since each field is set exactly once.
        this.titleText = titleText;
        this.rankBadge = rankBadge;
        this.waveView = waveView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
