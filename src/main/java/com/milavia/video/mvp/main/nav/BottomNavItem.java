/*
 * Builds and drives one bottom navigation tab. The nested Builder collects the icons, title
 * resource, colours, text size and scale, and build() passes it to the constructor, which inflates
 * the tab layout and copies those values onto its views. Callers then use setSelected or toggle to
 * swap between the normal and selected bitmaps and title colours. They use setBadgeCount,
 * setBadgeVisible, showDot and reset to switch between a numbered badge and a dot-only badge,
 * which share visibility rules.
 */
package com.milavia.video.mvp.main.nav;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;

public class BottomNavItem {

  public TextView titleView;
  public ImageView iconView;
  public TextView badgeView;
  public TextView badgeOnlyView;
  private View rootView;

  /**
   * Icons are kept as bitmaps so that selection only swaps the ImageView source. selectedBitmap is
   * null when no selected icon was given, so selecting the tab then clears the icon.
   */
  private Bitmap normalBitmap;
  private Bitmap selectedBitmap;

  private float scale = 1.0f;
  private boolean selected = false;
  private boolean badgeVisible;
  private int badgeCount = 0;
  private int titleRes;
  /**
   * These are colour resource IDs, not colour values; zero or below means setSelected leaves the
   * title colour unchanged.
   */
  private int selectedColor;
  private int normalColor;

  public static class Builder {
    /**
     * The default size of 10 is passed to TextView.setTextSize, which reads it as scaled pixels.
     */
    private float textSize = 10.0f;
    private float scale = 1.0f;
    private NavigationBar navigationBar;
    private String badgeText;

    private final Bitmap normalIcon;
    private Bitmap selectedIcon;
    private boolean badgeVisible;
    /**
     * These override the icon size only when both are above zero; otherwise the layout's own icon
     * size stands.
     */
    private int iconWidth;
    private int iconHeight;

    //title
    private int titleRes;
    private int normalColor;
    private int selectedColor;

    public Builder(NavigationBar navigationBar, int normalIconRes) {
      this(navigationBar, navigationBar.getContext().getResources().getDrawable(normalIconRes));
    }

    /**
     * Every drawable becomes a Bitmap. A BitmapDrawable hands over its bitmap, any other drawable
     * is drawn once at its intrinsic size onto a new ARGB_8888 bitmap, and null becomes a 1x1
     * bitmap, so normalIcon is never null.
     */
    public Builder(NavigationBar navigationBar, Drawable normalIcon) {
      this.navigationBar = navigationBar;
      if (normalIcon != null) {
        if (normalIcon instanceof BitmapDrawable) {
          this.normalIcon = ((BitmapDrawable) normalIcon).getBitmap();
        } else {
          this.normalIcon = Bitmap.createBitmap(normalIcon.getIntrinsicWidth(), normalIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(this.normalIcon);
          normalIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
          normalIcon.draw(canvas);
        }
      } else {
        this.normalIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
      }
    }

    /**
     * The size is stored as a float, but the int parameter allows only whole sizes.
     */
    public Builder setTextSize(int size) {
      textSize = size;
      return this;
    }

    public Builder setScale(float scale) {
      this.scale = scale;
      return this;
    }

    public Builder setSelectedIcon(int selectedIconRes) {
      return setSelectedIcon(navigationBar.getContext().getResources().getDrawable(selectedIconRes));
    }

    public Builder setTitleAndColors(int titleRes, int normalColor, int selectedColor) {
      this.titleRes = titleRes;
      this.normalColor = normalColor;
      this.selectedColor = selectedColor;
      return this;
    }

    /**
     * This uses the same conversion as the constructor, but null clears any earlier selected icon
     * instead of using a placeholder.
     */
    public Builder setSelectedIcon(Drawable selectedIcon) {
      if (selectedIcon != null) {
        if (selectedIcon instanceof BitmapDrawable) {
          this.selectedIcon = ((BitmapDrawable) selectedIcon).getBitmap();
        } else {
          this.selectedIcon = Bitmap.createBitmap(selectedIcon.getIntrinsicWidth(), selectedIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(this.selectedIcon);
          selectedIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
          selectedIcon.draw(canvas);
        }
      } else {
        this.selectedIcon = null;
      }
      return this;
    }

    public BottomNavItem build() {
      return new BottomNavItem(this);
    }
  }

  /**
   * Without a NavigationBar the constructor returns before inflating, so getView returns null and
   * every view field stays null.
   */
  public BottomNavItem(Builder builder) {
    if (builder.navigationBar == null) {
      return;
    }

    LayoutInflater layoutInflater = LayoutInflater.from(builder.navigationBar.getContext());
    // The bar is passed as parent only to resolve layout params. attachToRoot is false, so the
    // caller must add getView() to a container.
    rootView = layoutInflater.inflate(R.layout.view_bottom_navigation_item, builder.navigationBar, false);
    normalBitmap = builder.normalIcon;
    selectedBitmap = builder.selectedIcon;
    scale = builder.scale;
    this.badgeVisible = builder.badgeVisible;

    this.titleRes = builder.titleRes;
    this.selectedColor = builder.selectedColor;
    this.normalColor = builder.normalColor;

    iconView = (ImageView) rootView.findViewById(R.id.iv_nav_icon);
    iconView.setImageBitmap(normalBitmap);
    if (builder.iconWidth > 0 && builder.iconHeight > 0) {
      ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
      layoutParams.height = builder.iconHeight;
      layoutParams.width = builder.iconWidth;
    }

    badgeView = (TextView) rootView.findViewById(R.id.tv_nav_badge);
    badgeOnlyView = (TextView) rootView.findViewById(R.id.tv_nav_badge_only);
    // Non-empty badge text is set without touching visibility; only when there is no text does
    // badgeVisible choose between VISIBLE and GONE.
    if (!TextUtils.isEmpty(builder.badgeText)) {
      badgeView.setText(builder.badgeText);
    } else {
      if (badgeVisible) {
        badgeView.setVisibility(View.VISIBLE);
      } else {
        badgeView.setVisibility(View.GONE);
      }
    }
    titleView = (TextView) rootView.findViewById(R.id.tv_nav_title);
    // A title resource of zero or below, including the unset default, gives an empty title.
    titleView.setText(builder.titleRes <= 0 ? "" : builder.navigationBar.getContext().getString(builder.titleRes));
    titleView.setTextSize(builder.textSize);
  }

  public View getView() {
    return rootView;
  }

  /**
   * Counts above 99 show as 99+, so 150 gives 99+ and 7 gives 7. Zero or negative counts hide the
   * badge but still set its text, and the dot view is hidden in every case.
   */
  public void setBadgeCount(int count) {
    this.badgeCount = count;
    if (count > 0) {
      badgeView.setVisibility(View.VISIBLE);
    } else {
      badgeView.setVisibility(View.GONE);
    }
    badgeOnlyView.setVisibility(View.GONE);
    badgeView.setText(String.valueOf(count > 99 ? "99+" : count));
  }

  /**
   * The icon swaps first, and the early return skips only the colour change when the matching
   * colour resource is not above zero.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
    if (this.selected) {
      iconView.setImageBitmap(this.selectedBitmap);
      if (selectedColor <= 0) {
        return;
      }
      titleView.setTextColor(titleView.getContext().getResources().getColor(selectedColor));
    } else {
      iconView.setImageBitmap(this.normalBitmap);
      if (normalColor <= 0) {
        return;
      }
      titleView.setTextColor(titleView.getContext().getResources().getColor(normalColor));
    }
  }

  public float getScale() {
    return scale;
  }

  public void setBadgeVisible(boolean visible) {
    badgeVisible = visible;
    if (badgeVisible) {
      badgeView.setVisibility(View.VISIBLE);
    } else {
      badgeView.setVisibility(View.GONE);
    }
  }

  /**
   * Works from the current state and flips the flag last, so the image and colour applied are
   * those of the opposite state.
   */
  public void toggle() {
    if (selected) {
      iconView.setImageBitmap(this.normalBitmap);
      titleView.setTextColor(titleView.getContext().getResources().getColor(normalColor));
    } else {
      iconView.setImageBitmap(this.selectedBitmap);
      titleView.setTextColor(titleView.getContext().getResources().getColor(selectedColor));
    }
    selected = !selected;
  }

  /**
   * INVISIBLE rather than GONE keeps the numbered badge's layout space while only the dot is
   * visible.
   */
  public void showDot() {
    badgeOnlyView.setVisibility(View.VISIBLE);
    badgeView.setVisibility(View.INVISIBLE);
  }

  /**
   * setBadgeCount(0) already hides both the badge and the dot; the following calls also clear the
   * badgeVisible flag and hide the dot again.
   */
  public void reset() {
    setBadgeCount(0);
    setBadgeVisible(false);
    badgeOnlyView.setVisibility(View.GONE);
  }

  public int getBadgeCount() {
    return badgeCount;
  }
}
