/*
 * Holds the views of a layout rooted at a ConstraintLayout: a cover image, a level text, three
 * round avatars with their texts, and one icon. All of them are passed to the constructor and
 * exposed as final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.view.SafeRoundImageView;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final SafeRoundImageView firstAvatar;

    @NonNull
    public final TextView firstName;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final SafeRoundImageView secondAvatar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final SafeRoundImageView thirdAvatar;

    @NonNull
    public final TextView thirdName;

    /**
     * Fields are filled by position: the third argument becomes coverImage and the fifth becomes
     * levelText. The sixth to eleventh arguments, and the thirteenth and fourteenth, fill the
     * fields of the same names. Several arguments share a type, so swapping two ImageView,
     * TextView or SafeRoundImageView arguments at a call site compiles but binds the wrong view to
     * a field.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView imageView,
                           @NonNull ImageView coverImage,
                           @NonNull ImageView imageView1,
                           @NonNull TextView tvLevel,
                           @NonNull SafeRoundImageView firstAvatar,
                           @NonNull TextView firstName,
                           @NonNull ImageView iconOne,
                           @NonNull TextView labelOne,
                           @NonNull SafeRoundImageView secondAvatar,
                           @NonNull TextView valueText,
                           @NonNull ImageView imageView3,
                           @NonNull SafeRoundImageView thirdAvatar,
                           @NonNull TextView thirdName) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.levelText = tvLevel;
        this.firstAvatar = firstAvatar;
        this.firstName = firstName;
        this.iconOne = iconOne;
        this.labelOne = labelOne;
        this.secondAvatar = secondAvatar;
        this.valueText = valueText;
        this.thirdAvatar = thirdAvatar;
        this.thirdName = thirdName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
