/*
 * View binding for a FrameLayout root that keeps an image view and a card view. The argument
 * passed as videoPlayIcon becomes imageView, and the two other frame arguments are accepted
 * without being stored.
 */
package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  public CardFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoPlayIcon,
      @NonNull CardView cardView, @NonNull FrameLayout videoProgress,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    // imageView is the view given as videoPlayIcon; no field keeps that parameter's name.
    this.imageView = videoPlayIcon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
