package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Only the FrameLayout root is reachable through this binding (also as rootFrame, the name the
 * home list uses), and getRoot returns it.
 */
public final class ViewPagerHostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public ViewPagerHostBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout hostLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rootFrame = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
