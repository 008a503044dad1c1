/*
 * Loads the lucky_wheel_waiting.svga animation through the helper when run; WaitingRunnable does
 * exactly the same.
 */
package app.chat.luckywheel;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

public final class ShowWaitingRunnable implements Runnable {
    public final LuckyWheelHelper helper;

    @Override
    public final void run() {
        this.helper.loadSvga("lucky_wheel_waiting.svga");
    }

    public ShowWaitingRunnable(LuckyWheelHelper luckyWheelHelper) {
        this.helper = luckyWheelHelper;
    }
}
