/*
 * View binding for a gift item with a FrameLayout root. It keeps four image views, a constraint
 * Group, a label, a badge and a TextDrawableView as fields. Nine of the thirteen constructor
 * arguments are stored; the FixImageView, the two extra TextViews and the inner FrameLayout are
 * only parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.app.FixImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class GiftItemBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    /**
     * A ConstraintLayout Group lets callers set the visibility of all its referenced views at
     * once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextDrawableView drawableText;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Views are matched by position, so swapped ImageView arguments still compile but bind the
     * wrong views. The badge is the tenth argument and drawableText is the twelfth.
     */
    public GiftItemBinding2(@NonNull FrameLayout root, @NonNull ImageView firstImage, @NonNull FixImageView fixImage,
            @NonNull TextView textView, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull Group group, @NonNull TextView label, @NonNull ImageView badge,
            @NonNull FrameLayout frameLayout, @NonNull TextDrawableView drawableText,
            @NonNull TextView secondTextView) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.group = group;
        this.label = label;
        this.badge = badge;
        this.drawableText = drawableText;
    }
}
