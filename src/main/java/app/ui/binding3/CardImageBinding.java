package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final ImageView itemImageview;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final ImageView itemTypeDelete;

  /**
   * The three ImageView arguments are matched by position alone.
   */
  public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView unselectImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.unselectImage = unselectImage;
    this.itemImageview = rootView.findViewById(R.id.item_imageview);
    this.itemTypeDelete = rootView.findViewById(R.id.item_type_delete);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
