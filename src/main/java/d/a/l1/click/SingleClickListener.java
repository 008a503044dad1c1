/*
 * Filters repeated taps: each click stores the current time on the view under a tag. onSingleClick
 * runs only when there was no earlier stamp or the earlier stamp is at least minClickInterval ms
 * old. A null view always passes through.
 */
package d.a.l1.click;

import android.view.View;

import app.resources.UiIds;

@Deprecated
public abstract class SingleClickListener implements View.OnClickListener {

    public abstract void onSingleClick(View v);

    public final int minClickInterval = 300;

    // Drops a click that follows the previous one on the same view within minClickInterval ms.
    @Override
    public void onClick(View v) {
        boolean shouldClick = true;
        if (v != null) {
            Object tag = v.getTag(UiIds.ui_single_click_tag);
            long currentTime = System.currentTimeMillis();
            // The stamp is refreshed even for a dropped click, so tapping steadily every 200 ms
            // keeps dropping clicks after the first.
            v.setTag(UiIds.ui_single_click_tag, currentTime);
            if (tag != null && currentTime - (long)tag < minClickInterval) {
                shouldClick = false;
            }
        }

        if(shouldClick) {
            onSingleClick(v);
        }
    }
}
