/*
 * Item click listener that ignores every click, whatever item or position it gets.
 */
package app.vip.subscription;

import app.callback.ClickListener;

public class NoOpSkuClickListener implements ClickListener {
    @Override
    public void onClick(Object item, int position) {
        // This listener does nothing.
    }
}
