package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted in a RelativeLayout. TabPagerBinding holds one as continueBt.
 */
public final class RelativeFrameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView startIcon;

  /** The back button (startIcon), under the name the relations screen uses. */
  public final ImageView imageView;

  public RelativeFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView startIcon,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.imageView = startIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
