/*
 * Click listener that drops a click on a view arriving less than 500 ms after the previous click
 * on that same view, and passes the rest to onSafeClick. The last click time is kept as a tag on
 * the view itself, so each view has its own clock.
 */
package app.ui.click;

import android.view.View;

import app.user.Ids;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Minimum interval in milliseconds between two clicks on the same view that are both handled.
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        long lastClickTime = 0;

        if (v != null) {
            Object tagTime = v.getTag(Ids.smooth_click_tag);
            if (tagTime != null) {
                // With no tag yet the last time stays 0, so the elapsed time is huge and a first
                // click always passes.
                lastClickTime = (long) tagTime;
            }
        }

        long elapsedTime = currentClickTime - lastClickTime;
        boolean clickable = true;
        if (elapsedTime < MIN_CLICK_INTERVAL) {
            clickable = false;
        }

        if (v != null) {
            // Updated even for dropped clicks. With clicks at 0, 400 and 800 ms, only the first
            // fires, because 800 - 400 is under 500.
            v.setTag(Ids.smooth_click_tag, currentClickTime);
        }

        if (clickable) {
            // A null view has no stored time, so its clicks always pass through.
            onSafeClick(v);
        }
    }
}
