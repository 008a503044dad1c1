/*
 * Writes one formatted clock string into ActivityCountdownTimer's text view on the main thread,
 * skipping the write once the view has been collected.
 */
package app.call.ui;

import android.widget.TextView;

public final class SetCountdownTextRunnable implements Runnable {
    public final ActivityCountdownTimer owner;
    public final String text;

    @Override
    public final void run() {
        ActivityCountdownTimer owner = this.owner;
        String text = this.text;
        TextView view = owner.timeView.get();
        if (view != null) {
            view.setText(text);
        }
    }

    public SetCountdownTextRunnable(ActivityCountdownTimer owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
