/*
 * Click handler for one tab of a PagerSlidingTabStrip. Clicking the tab that is already selected
 * reports a reselect to the color provider; either way, the tab becomes selected and the pager
 * jumps to it without animation.
 */
package d.a.l1.click.tab;

import android.view.View;

import com.syvano.widgets.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
  public final PagerSlidingTabStrip strip;
  public final int position;

  public TabClickListener(PagerSlidingTabStrip strip, int position) {
    this.strip = strip;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if(strip.tabColorProvider != null && strip.selectedPosition == position) {
      strip.tabColorProvider.onTabReselected(position);
    }
    strip.selectedPosition = position;
    strip.pager.setCurrentItem(position, false);
  }
}
