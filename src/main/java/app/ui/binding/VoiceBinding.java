/*
 * Holds the views of a voice item rooted at a ConstraintLayout: an avatar image, a name text, a
 * VoiceWaveView and an overlay view, exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;

public final class VoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final VoiceWaveView waveView;

    /**
     * Arguments follow field order except for the last two: the fourth is the wave view and the
     * fifth, a plain View, is the overlay.
     */
    public VoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull VoiceWaveView voiceWaveView, @NonNull View overlay) {
        this.rootView = rootView;
        this.avatarImage = imageView;
        this.nameText = textView;
        this.waveView = voiceWaveView;
        this.overlayView = overlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
