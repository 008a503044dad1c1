/*
 * Starts an endless pulsing scale on the member count text and resets the displayed count to zero.
 */
package app.chat.luckywheel;

import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

public final class ScaleAnimationRunnable implements Runnable {
    public final LuckyWheelHelper helper;

    public ScaleAnimationRunnable(LuckyWheelHelper luckyWheelHelper) {
        this.helper = luckyWheelHelper;
    }

    @Override
    public final void run() {
        LuckyWheelHelper luckyWheelHelper = this.helper;
        // The pivot is the centre of the view, read when this runs; for example, a 120x40 text
        // pivots at (60, 20), and before layout both sizes are zero, so the pivot is the top-left
        // corner.
        float width = ((float) luckyWheelHelper.memberText.getWidth()) * 0.5f;
        float height = ((float) luckyWheelHelper.memberText.getHeight()) * 0.5f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f, width, height);
        // -1 is Animation.INFINITE and 2 is REVERSE, so the text shrinks to 85% over 300 ms, grows
        // back, and repeats forever.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setDuration(300);
        luckyWheelHelper.memberText.startAnimation(scaleAnimation);
        luckyWheelHelper.updateMemberCount(0);
    }
}
