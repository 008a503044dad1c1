package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

/**
 * Exposes cancel and save texts, the title input and a divider.
 */
public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final EditText titleInputView;

    @NonNull
    public final TextView saveView;

    @NonNull
    public final TextDrawableView bgView;

    @NonNull
    public final View verticalDivider;

    /** The game coin count (bgView), under the name the exchange dialog uses. */
    public final TextView gameCountView;

    /** The balance text (saveView), under the name the exchange dialog uses. */
    public final TextView hintView;

    /** The coin input (titleInputView), under the name the exchange dialog uses. */
    public final EditText inputView;

    /** The exchange button (cancelView), under the name the exchange dialog uses. */
    public final TextView titleView;

    /**
     * topicInputView, topicLayout, selectCountryView and selectCountryLabelView are accepted but
     * not stored, so they cannot be reached through this binding. bgView is a TextDrawableView,
     * not a plain view.
     */
    public InputDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cancelView,
            @NonNull EditText titleInputView,
            @NonNull ImageView topicInputView,
            @NonNull ConstraintLayout topicLayout,
            @NonNull TextView saveView,
            @NonNull TextView selectCountryView,
            @NonNull TextDrawableView bgView,
            @NonNull TextView selectCountryLabelView,
            @NonNull View verticalDivider
    ) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.titleInputView = titleInputView;
        this.saveView = saveView;
        this.bgView = bgView;
        this.verticalDivider = verticalDivider;
        this.gameCountView = bgView;
        this.hintView = saveView;
        this.inputView = titleInputView;
        this.titleView = cancelView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
