/*
 * Binds a profile-editing form laid out in a ConstraintLayout. The form has two EditText inputs
 * with underline views, hint TextViews, a label, a clear icon, a back icon and two
 * TextDrawableView items. The constructor receives the views in one positional list and stores
 * them in public final fields, and getRoot returns the outer ConstraintLayout rather than
 * formLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class EditProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView hintThree;

    @NonNull
    public final TextView hintTwo;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View underlineOne;

    @NonNull
    public final View underlineTwo;

    @NonNull
    public final TextDrawableView submitButton;

    @NonNull
    public final TextView hintFour;

    @NonNull
    public final TextView hintOne;

    @NonNull
    public final EditText bioInput;

    @NonNull
    public final ImageView backIcon;

    /**
     * formLayout is a second ConstraintLayout nested under rootView. Code that needs the outermost
     * view of the layout must use rootView or getRoot, not this field.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextDrawableView titleBadge;

    @NonNull
    public final ImageView clearIcon;

    /**
     * There are eighteen positional arguments, including runs of same-typed views: seven
     * TextViews, two EditTexts and two plain Views. The compiler cannot catch a swap within such a
     * run, so a wrong order silently binds, for example, hintTwo to a caption view.
     */
    public EditProfileBinding(@NonNull ConstraintLayout root, @NonNull TextDrawableView titleBadge, @NonNull TextView labelText, @NonNull EditText nameInput, @NonNull EditText bioInput, @NonNull View underlineOne, @NonNull View underlineTwo, @NonNull ImageView clearIcon, @NonNull Guideline guideline, @NonNull ConstraintLayout formLayout, @NonNull TextDrawableView submitButton, @NonNull TextView hintOne, @NonNull TextView captionOne, @NonNull TextView hintTwo, @NonNull TextView hintThree, @NonNull TextView captionTwo, @NonNull TextView hintFour, @NonNull ImageView backIcon) {
        this.rootView = root;
        this.titleBadge = titleBadge;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.bioInput = bioInput;
        this.underlineOne = underlineOne;
        this.underlineTwo = underlineTwo;
        this.clearIcon = clearIcon;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.hintFour = hintFour;
        this.backIcon = backIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
