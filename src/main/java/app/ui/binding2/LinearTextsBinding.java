package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose LinearLayout root holds four text views. Each field is assigned once in the
 * constructor and is declared non-null.
 */
public final class LinearTextsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public LinearTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull TextView countDownText, @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countDownText = countDownText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout stored in rootView.
    return rootView;
  }

}
