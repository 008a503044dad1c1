/*
 * Supplies tab-strip text, indicator and divider colors, plus a reselect callback.
 */
package d.a.l1.click.tab;

import androidx.annotation.ColorInt;

@Deprecated
public interface TabColorProvider {
  @ColorInt
  int getTextColor();

  @ColorInt
  int getIndicatorColor();

  @ColorInt
  int getDividerColor();

  void onTabReselected(int index);
}
