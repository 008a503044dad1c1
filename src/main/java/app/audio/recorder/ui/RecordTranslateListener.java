/*
 * Moves the layout's audio button sideways on every animation frame, using the animator's current
 * value as translationX; the animator must produce Float values or the cast fails.
 */
package app.audio.recorder.ui;

import android.animation.ValueAnimator;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;

public class RecordTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioRecordLayout layout;

    public RecordTranslateListener(AudioRecordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.layout.audioButton.setTranslationX(((Float) animation.getAnimatedValue()).floatValue());
    }
}
