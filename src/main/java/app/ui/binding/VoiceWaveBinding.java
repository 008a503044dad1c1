/*
 * Holds the views of a voice row: two buttons, a rounded avatar, author and title texts and a
 * voice wave view under a ConstraintLayout root. Four extra fields are second names for views
 * already held, so each pair shares one instance and changes through either name affect the same
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.view.SafeRoundImageView;

public final class VoiceWaveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button leftLayout;

    @NonNull
    public final Button rightLayout;

    @NonNull
    public final SafeRoundImageView avatarView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final VoiceWaveView waveView;

    /** The room name: the title view. */
    public final TextView contentView;

    /** Same view as {@link #leftLayout}, under the name other callers use. */
    @NonNull
    public final Button leftButton;

    /** The online count: the author view. */
    public final TextView nameView;

    /** Same view as {@link #rightLayout}, under the name other callers use. */
    @NonNull
    public final Button rightButton;

    public VoiceWaveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button leftView,
            @NonNull Button rightView,
            @NonNull SafeRoundImageView avatarView,
            @NonNull TextView authorView,
            @NonNull TextView titleView,
            @NonNull VoiceWaveView waveView
    ) {
        this.rootView = rootView;
        this.leftLayout = leftView;
        this.rightLayout = rightView;
        this.avatarView = avatarView;
        this.authorView = authorView;
        this.titleView = titleView;
        this.waveView = waveView;
        // contentView and titleView are one TextView, as are nameView and authorView two lines
        // below.
        this.contentView = titleView;
        // Must stay after the leftLayout assignment: reading a final field through this before it
        // is assigned does not compile. The same holds for rightButton below.
        this.leftButton = this.leftLayout;
        this.nameView = authorView;
        this.rightButton = this.rightLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
