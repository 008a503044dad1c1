package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted in a CardView, and getRoot returns the card itself.
 */
public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView unselectImage;

  /**
   * The three ImageView arguments are matched by position alone.
   */
  public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView unselectImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.unselectImage = unselectImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
