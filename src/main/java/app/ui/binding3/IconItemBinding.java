/*
 * Keeps the root LinearLayout of an icon item together with its icon ImageView, so callers can set
 * the image without searching the hierarchy; getRoot hands back the root for attaching the item to
 * a parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    public IconItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linear,
            @NonNull FrameLayout frame,
            @NonNull ImageView iconImage,
            @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
