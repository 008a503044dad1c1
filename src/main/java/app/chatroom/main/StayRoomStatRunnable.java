/*
 * Shared runnable that logs the stay_room_more_3minute analytics event each time it runs.
 */
package app.chatroom.main;

import app.chat.stats.ChatRoomAnalytics;

public final class StayRoomStatRunnable implements Runnable {
    public static final StayRoomStatRunnable INSTANCE = new StayRoomStatRunnable();

    @Override
    public final void run() {
        ChatRoomAnalytics.logEventOnly("stay_room_more_3minute");
    }
}
