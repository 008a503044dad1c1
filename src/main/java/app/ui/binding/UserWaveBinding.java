package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.view.SafeRoundImageView;

/**
 * Binds a followable row with an avatar, author, time and a VoiceWaveView.
 */
public final class UserWaveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView followView;

    @NonNull
    public final SafeRoundImageView avatarView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final VoiceWaveView waveView;

    /** The room name text (timeView), under the name the battle search row uses. */
    public final TextView descView;

    /** The level image (followView), under the name the battle search row uses. */
    public final ImageView iconView;

    /** The online count text (authorView), under the name the battle search row uses. */
    public final TextView nameView;

    /**
     * titleView holds the TextView passed as unfollowView. followView is a separate ImageView.
     * Every other argument keeps its name.
     */
    public UserWaveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView unfollowView,
            @NonNull ImageView followView,
            @NonNull SafeRoundImageView avatarView,
            @NonNull TextView authorView,
            @NonNull TextView timeView,
            @NonNull VoiceWaveView waveView
    ) {
        this.rootView = rootView;
        this.titleView = unfollowView;
        this.followView = followView;
        this.avatarView = avatarView;
        this.authorView = authorView;
        this.timeView = timeView;
        this.waveView = waveView;
        this.descView = timeView;
        this.iconView = followView;
        this.nameView = authorView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
