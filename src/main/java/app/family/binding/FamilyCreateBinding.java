/*
 * Binds the views of the family creation form: name, tag and description inputs, each with a
 * length counter, plus avatar, title, close and submit views inside a scrolling root. The text
 * watchers in this document write into the counters, nameLengthView as n/20, tagLengthView as n/8
 * and descLengthView as n/500, and the name and tag watchers then ask the activity to refresh the
 * create button. getRoot returns the ScrollView, so the whole form scrolls as one unit.
 */
package app.family.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.family.widget.FilterEditText;
import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyCreateBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextDrawableView badgeDrawable;

    /**
     * Counter for descInput, rewritten on each text change by FamilyDescWatcher; typing 12
     * characters shows 12/500.
     */
    @NonNull
    public final TextView descLengthView;

    /**
     * Declared as FilterEditText, so callers can reach that widget's own methods without a cast;
     * the name and tag inputs are plain EditText.
     */
    @NonNull
    public final FilterEditText descInput;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
     * references at once.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final EditText nameInput;

    /**
     * Counter for nameInput, rewritten by FamilyNameWatcher; 7 characters show 7/20.
     */
    @NonNull
    public final TextView nameLengthView;

    @NonNull
    public final TextDrawableView nameDrawable;

    @NonNull
    public final TextView submitLabel;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final EditText tagInput;

    /**
     * Counter for tagInput, rewritten by FamilyTagWatcher; 3 characters show 3/8.
     */
    @NonNull
    public final TextView tagLengthView;

    @NonNull
    public final TextDrawableView tagDrawable;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView closeView;

    /**
     * All twenty-five arguments are bound by position, and eleven of them are TextViews, so a
     * caller that swaps two, say nameLengthView and tagLengthView, still compiles but the watchers
     * would then write counts into the wrong counter.
     */
    public FamilyCreateBinding(@NonNull ScrollView rootView,
                               @NonNull Barrier buttonBarrier,
                               @NonNull ImageView avatarView,
                               @NonNull TextView submitButton,
                               @NonNull ConstraintLayout containerLayout,
                               @NonNull EditText nameInput,
                               @NonNull EditText tagInput,
                               @NonNull FilterEditText descInput,
                               @NonNull Group groupView,
                               @NonNull ImageView iconView,
                               @NonNull ImageView closeView,
                               @NonNull ScrollView scrollContainer,
                               @NonNull TextDrawableView badgeDrawable,
                               @NonNull TextView nameLabel,
                               @NonNull TextView submitLabel,
                               @NonNull TextView descTitleView,
                               @NonNull TextView descLengthView,
                               @NonNull TextDrawableView nameDrawable,
                               @NonNull TextView nameTitleView,
                               @NonNull TextView nameLengthView,
                               @NonNull TextView tagTitleView,
                               @NonNull TextView tagLengthView,
                               @NonNull TextDrawableView tagDrawable,
                               @NonNull TextView tagLabel,
                               @NonNull TextView titleView) {
        this.scrollView = rootView;
        this.avatarView = avatarView;
        this.badgeDrawable = badgeDrawable;
        this.descLengthView = descLengthView;
        this.descInput = descInput;
        this.containerLayout = containerLayout;
        this.groupView = groupView;
        this.iconView = iconView;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.nameLengthView = nameLengthView;
        this.nameDrawable = nameDrawable;
        this.submitLabel = submitLabel;
        this.submitButton = submitButton;
        this.tagLabel = tagLabel;
        this.tagInput = tagInput;
        this.tagLengthView = tagLengthView;
        this.tagDrawable = tagDrawable;
        this.titleView = titleView;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
