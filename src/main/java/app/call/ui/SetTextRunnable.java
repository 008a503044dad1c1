/*
 * Sets TimeTextTimer's formatted text on its weakly held view, only if the view still exists.
 */
package app.call.ui;

import android.widget.TextView;

public final class SetTextRunnable implements Runnable {
    public final TimeTextTimer owner;
    public final String text;

    @Override
    public final void run() {
        TimeTextTimer owner = this.owner;
        String text = this.text;
        TextView view = owner.timeView.get();
        if (view != null) {
            view.setText(text);
        }
    }

    public SetTextRunnable(TimeTextTimer owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
