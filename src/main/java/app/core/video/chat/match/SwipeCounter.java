package app.core.video.chat.match;

import d.a.n1.app.SharedPrefs;

/**
 * Keeps the number of likes given on the matching cards ("swipe_count_key"); the dial-out screen
 * reads it to show its prompt every so many likes.
 */
public final class SwipeCounter {

    private static SwipeCounter instance;

    public final SharedPrefs store = new SharedPrefs("swipe_counter");

    private SwipeCounter() {
    }

    public static synchronized SwipeCounter getInstance() {
        if (instance == null) {
            instance = new SwipeCounter();
        }
        return instance;
    }
}
