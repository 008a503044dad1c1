/*
 * Holds the views of an input form for view binding: the root ConstraintLayout, title and subtitle
 * texts, an icon, a divider and two EditText fields, plus wish-form names for those same two
 * fields.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputViewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View divider;

  @NonNull public final EditText contentInput;

  @NonNull public final EditText nameInput;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView subtitleView;

  @NonNull public final TextView titleView;

    /** The wish form's gift count: the name input. */
    public final EditText giftCountEdit;

    /** The wish form's title: the content input. */
    public final EditText wishTitleEdit;

  public InputViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView leftIcon, @NonNull View divider, @NonNull EditText nameInput,
      @NonNull EditText contentInput, @NonNull ImageView rightIcon, @NonNull ImageView iconView,
      @NonNull ConstraintLayout nameInputContainer, @NonNull TextView subtitleView,
      @NonNull TextView subtitleLeft, @NonNull TextView subtitleRight,
      @NonNull TextView subtitleRightHighlight, @NonNull TextView subtitleWarn) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentInput = contentInput;
    this.nameInput = nameInput;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
        // These are aliases, not copies: text, listeners or focus set through either name act on
        // the same widget.
        this.giftCountEdit = nameInput;
        this.wishTitleEdit = contentInput;
    }

  @Override
  @NonNull
  public View getRoot() {
    // Meets the ViewBinding contract by returning the root passed to the constructor.
    return rootView;
  }

}
