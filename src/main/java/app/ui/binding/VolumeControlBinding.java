/*
 * Holds a volume group and two seek bars under a ConstraintLayout root; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class VolumeControlBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view the group
     * references.
     */
    @NonNull
    public final Group volumeGroup;

    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    /**
     * Taken from the sixth parameter while volumeSeekBar comes from the fifth; both are
     * AppCompatSeekBar, so swapped arguments would compile and silently swap their roles.
     */
    @NonNull
    public final AppCompatSeekBar progressSeekBar;

    public VolumeControlBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group volumeGroup,
            @NonNull ImageView muteView,
            @NonNull ImageView speakerView,
            @NonNull AppCompatSeekBar volumeSeekBar,
            @NonNull AppCompatSeekBar progressSeekBar,
            @NonNull ConstraintLayout volumeLayout
    ) {
        this.rootView = rootView;
        this.volumeGroup = volumeGroup;
        this.volumeSeekBar = volumeSeekBar;
        this.progressSeekBar = progressSeekBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
