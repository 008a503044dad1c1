/*
 * Keeps a RelativeLayout root and the image passed as startIcon. The second layout and the title
 * text are accepted without being stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted in a RelativeLayout. TabPagerBinding holds one as contentBinding.
 */
public final class RelativeFrameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * layoutRoot has the same type as the root, and only the first argument becomes rootView.
   */
  public RelativeFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView startIcon,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.imageView = startIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
