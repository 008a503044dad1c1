/*
 * One-shot layout hook. After the first global layout it unregisters itself, then scrolls the
 * strip to the pager's current item and marks that tab selected, so both happen after layout has
 * run.
 */
package d.a.l1.click.tab;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import com.syvano.widgets.PagerSlidingTabStrip;

public class TabLayoutGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final PagerSlidingTabStrip strip;

  public TabLayoutGlobalLayoutListener(PagerSlidingTabStrip strip) {
    this.strip = strip;
  }

  @SuppressLint("NewApi")
  @Override
  public void onGlobalLayout() {
    strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    strip.currentPosition = strip.pager.getCurrentItem();
    PagerSlidingTabStrip.scrollToTab(strip, strip.currentPosition, 0);
    PagerSlidingTabStrip.selectTab(strip, strip.currentPosition);
  }
}
