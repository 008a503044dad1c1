/*
 * Drives the cursor blink. Each run increments the shared blink count, asks the layout to redraw
 * and posts itself again 500 ms later on the config's handler, so it repeats until it is removed
 * from that handler.
 */
package app.dialog.passcode.widget;

import com.brivotec.chat.chatroom.dialog.lock.widget.PasscodeLayout;

public class CursorBlinker implements Runnable {

    public final CursorConfig host;
    public final PasscodeLayout layout;

    public CursorBlinker(CursorConfig config, PasscodeLayout layout) {
        this.host = config;
        this.layout = layout;
    }

    @Override
    public void run() {
        host.blinkCount++;
        layout.postInvalidate();
        host.handler.postDelayed(this, 500L);
    }
}
