/*
 * Starts a recording task on a press, treats a quick release as a click on the given view,
 * dismisses any countdown on release, and forwards every event to the layout.
 */
package app.audio.recorder.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;

public class RecordTouchListener implements View.OnTouchListener {
    public final AudioRecordLayout layout;
    public final ViewGroup.LayoutParams params;
    public final View view;
    public final ViewGroup parent;

    public RecordTouchListener(AudioRecordLayout layout, ViewGroup parent, ViewGroup.LayoutParams params, View view) {
        this.layout = layout;
        this.parent = parent;
        this.params = params;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as moves, go straight to
        // the layout.
        switch (event.getAction()) {
            case 0:
                this.layout.startTask = this.layout.new StartRecordTask(this.parent, this.params);
                break;
            case 1:
                // A release while the layout is unattached and no second has elapsed runs the
                // view's click instead of recording.
                if (this.layout.getParent() == null && this.view != null && this.layout.elapsedSeconds == 0) {
                    this.view.performClick();
                }
                if (this.layout.countDownStrategy != null) {
                    this.layout.countDownStrategy.dismiss();
                    break;
                }
                break;
        }
        this.layout.onTouch(this.layout, event);
        // Returning true keeps the later events of the gesture coming to this listener.
        return true;
    }
}
