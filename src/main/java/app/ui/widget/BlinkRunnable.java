/*
 * Runnable that calls startAnimation on the given blink layout whenever it runs.
 */
package app.ui.widget;

import com.brivotec.widget.BlinkLayout;

public final class BlinkRunnable implements Runnable {
    public final BlinkLayout blinkLayout;

    public final void run() {
        BlinkLayout layout = this.blinkLayout;
        layout.startAnimation();
    }

    public BlinkRunnable(BlinkLayout blinkLayout) {
        this.blinkLayout = blinkLayout;
    }
}
