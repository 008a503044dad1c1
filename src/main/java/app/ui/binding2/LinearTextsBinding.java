package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView alaskaAlertContent;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView alaskaAlertLeft;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView alaskaAlertRight;

  /** The left button (closeButton), under the name the unlock dialog uses. */
  public final View cancelButton;

  /** The right button (countDownText), under the name the unlock dialog uses. */
  public final TextView confirmButton;

  /** The message (priceText), under the name the unlock dialog uses. */
  public final TextView messageText;

  public LinearTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull TextView countDownText, @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countDownText = countDownText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.alaskaAlertContent = rootView.findViewById(R.id.alaska_alert_content);
    this.alaskaAlertLeft = rootView.findViewById(R.id.alaska_alert_left);
    this.alaskaAlertRight = rootView.findViewById(R.id.alaska_alert_right);
    this.cancelButton = closeButton;
    this.confirmButton = countDownText;
    this.messageText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout stored in rootView.
    return rootView;
  }

}
