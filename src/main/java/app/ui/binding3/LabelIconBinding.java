/*
 * Holds the root LinearLayout of a row that shows an icon and a label, keeping references to just
 * those two views. The constructor also receives two further text views and an inner layout, which
 * it does not store; getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public LabelIconBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView textView,
            @NonNull TextView labelText,
            @NonNull TextView textView1,
            @NonNull LinearLayout linear) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
