package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted in a FrameLayout that holds a CardView. getRoot returns the FrameLayout, not the
 * card.
 */
public final class CardFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final CardView cardView;

  /** The avatar (videoPlayIcon), under the name the profile top used. */
  public final ImageView imageView;

  /**
   * The FrameLayout arguments are matched by position only.
   */
  public CardFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoPlayIcon,
      @NonNull CardView cardView, @NonNull FrameLayout videoProgress,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.videoPlayIcon = videoPlayIcon;
    this.cardView = cardView;
    this.imageView = videoPlayIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
