/*
 * Holds the views of a tabbed pager screen for view binding: the root layout, a badge, an icon,
 * the TabLayout, the ViewPager and an indicator view that is also exposed as tabBadge.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.TextDrawableView;

public final class TabPagerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextDrawableView badgeView;

  @NonNull public final ImageView iconView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager pager;

  @NonNull public final View indicator;

  /** The new-wish dot (indicator), under the name the finished tab hides. */
  public final View tabBadge;

  public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextDrawableView badgeView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout titleLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleView, @NonNull ViewPager pager, @NonNull View indicator,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.indicator = indicator;
    // This is the same object as indicator, so hiding or showing it under either name changes the
    // one view.
    this.tabBadge = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to the constructor, as ViewBinding requires.
    return rootView;
  }

  
}
