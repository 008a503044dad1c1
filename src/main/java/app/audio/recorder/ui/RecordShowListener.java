/*
 * Makes the layout's audio button visible as soon as the animation starts, so the button is shown
 * while it animates; end and repeat events do nothing.
 */
package app.audio.recorder.ui;

import android.view.View;
import android.view.animation.Animation;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;

public class RecordShowListener implements Animation.AnimationListener {
    public final AudioRecordLayout layout;

    public RecordShowListener(AudioRecordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.layout.audioButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
