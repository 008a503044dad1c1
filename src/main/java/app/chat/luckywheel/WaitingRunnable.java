/*
 * Runnable that loads lucky_wheel_waiting.svga through the helper; its body is the same as
 * ShowWaitingRunnable's, so either one can be posted.
 */
package app.chat.luckywheel;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

public final class WaitingRunnable implements Runnable {
    public final LuckyWheelHelper helper;

    public WaitingRunnable(LuckyWheelHelper luckyWheelHelper) {
        this.helper = luckyWheelHelper;
    }

    @Override
    public final void run() {
        this.helper.loadSvga("lucky_wheel_waiting.svga");
    }
}
