/*
 * Drops clicks on a view that come within 300 ms of its previous click, keeping the last click
 * time in a view tag.
 */
package app.util2;

import android.view.View;

import app.resid.IdRes2;

public abstract class SingleClickListener implements View.OnClickListener {

    public final int intervalMillis = 300;  //ms

    @Override
    public void onClick(View view) {
        boolean isInterval = false;
        // A null view is never throttled and always reaches onSingleClick.
        if (view != null) {
            final int viewTagId = IdRes2.view_single_click_tag;
            Object tagObj = view.getTag(viewTagId);
            final long now = System.currentTimeMillis();
            // The time is stored even for dropped clicks. So taps at 0, 200 and 400 ms fire only
            // once, because each tap is measured against the one just before it.
            view.setTag(viewTagId, now);

            if (tagObj != null && now - (Long) tagObj < intervalMillis) {
                isInterval = true;
            }
        }

        if (!isInterval) {
            onSingleClick(view);
        }
    }

    public abstract void onSingleClick(View view);
}
