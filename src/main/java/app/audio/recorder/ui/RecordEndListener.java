/*
 * When the attached animation ends, this clears every pending callback and message on the layout's
 * timer handler and then detaches the layout, so no queued timer work runs after removal.
 */
package app.audio.recorder.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;

public class RecordEndListener extends AnimatorListenerAdapter {
    public final AudioRecordLayout layout;

    public RecordEndListener(AudioRecordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.layout.timerHandler.removeCallbacksAndMessages(null);
        this.layout.detachSelf();
    }
}
