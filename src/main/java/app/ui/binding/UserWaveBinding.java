package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.view.SafeRoundImageView;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView descView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView iconView;

    /** Looked up by its id under the root; null when the layout has no such view. */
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
        this.descView = rootView.findViewById(R.id.desc_view);
        this.iconView = rootView.findViewById(R.id.icon_view);
        this.nameView = rootView.findViewById(R.id.name_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
