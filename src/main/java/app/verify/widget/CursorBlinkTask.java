/*
 * Self-rescheduling task that counts a blink on the style, asks the layout to redraw, and posts
 * itself again on the style's main-thread handler after 500 ms, repeating until removed from that
 * handler.
 */
package app.verify.widget;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

/**
 * 绘制光标
 */
public class CursorBlinkTask implements Runnable {

    public final VerificationCodeStyle host;
    public final VerificationCodeLayout layout;

    public CursorBlinkTask(VerificationCodeStyle host, VerificationCodeLayout layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void run() {
        host.blinkCount++;
        // trigger redraw
        layout.postInvalidate();
        // pause and blink again
        host.handler.postDelayed(this, 500);
    }
}
