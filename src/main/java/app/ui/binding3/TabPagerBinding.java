/*
 * Keeps the FrameLayout root, a ViewPager, a TabLayout and a nested binding. The createRoom frame
 * is accepted but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a ViewPager with a TabLayout. contentBinding is a nested RelativeFrameBinding, so its views
 * are reached through that binding.
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeFrameBinding contentBinding;

  /**
   * rootView and createRoom are both FrameLayouts, so only their position decides which one
   * becomes the root.
   */
  public TabPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull FrameLayout createRoom, @NonNull TabLayout tabLayout,
      @NonNull RelativeFrameBinding continueBt) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    // contentBinding is the binding passed as continueBt. Its own getRoot returns that nested
    // RelativeLayout, not this binding's frame.
    this.contentBinding = continueBt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
