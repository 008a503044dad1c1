package app.layout.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Holds the views of one inflated input layout. getRoot returns the ConstraintLayout passed as
 * rootView.
 */
public final class InputViewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View divider;

  @NonNull public final EditText contentInput;

  @NonNull public final EditText nameInput;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView subtitleView;

  @NonNull public final TextView titleView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final EditText giftCountEdit;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final EditText wishTitleEdit;

  public InputViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView leftIcon, @NonNull View divider, @NonNull EditText nameInput,
      @NonNull EditText contentInput, @NonNull ImageView rightIcon, @NonNull ImageView iconView,
      @NonNull ConstraintLayout nameInputContainer, @NonNull TextView subtitleView,
      @NonNull TextView subtitleLeft, @NonNull TextView subtitleRight,
      @NonNull TextView subtitleRightHighlight, @NonNull TextView subtitleWarn) {
    // Only seven of the fourteen views passed in are kept. The two icons, the name container and
    // the extra subtitle views are accepted but cannot be reached through this binding.
    this.rootView = rootView;
    this.divider = divider;
    this.contentInput = contentInput;
    this.nameInput = nameInput;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
        this.giftCountEdit = rootView.findViewById(R.id.gift_count_edit);
        this.wishTitleEdit = rootView.findViewById(R.id.wish_title_edit);
    }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
