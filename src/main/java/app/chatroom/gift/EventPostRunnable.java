/*
 * Calls GiftQueueController.onEventMainThread with a GiftBalanceChecker built from null, on
 * whichever thread runs this.
 */
package app.chatroom.gift;

import app.gift.check.GiftBalanceChecker;

public final class EventPostRunnable implements Runnable {
    public final GiftQueueController bus;

    public EventPostRunnable(GiftQueueController bus) {
        this.bus = bus;
    }

    @Override
    public final void run() {
        this.bus.onEventMainThread(new GiftBalanceChecker(null));
    }

}
