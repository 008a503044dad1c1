/*
 * Wraps a layout whose root is a FrameLayout and exposes only that root. The constructor accepts
 * the full set of child views (an inner frame, three circle images, three text views and a switch)
 * but stores just the root, which getRoot returns.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class FrameRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public FrameRootBinding(@NonNull FrameLayout rootFrame,
            @NonNull FrameLayout frame,
            @NonNull CircleImageView circleImage,
            @NonNull CircleImageView circleImage1,
            @NonNull CircleImageView circleImage2,
            @NonNull TextView textView,
            @NonNull SwitchCompat switchView,
            @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
