package app.chat.api2;

import app.friend.data.DeprecatedPlaceholder;
import app.friend.data.EmptyMarker;

/**
 * The shared instance posts both events on each run, EmptyMarker first.
 */
public final class EventBusPoster implements Runnable {
    public static final EventBusPoster INSTANCE = new EventBusPoster();

    @Override
    public final void run() {
        l.a.a.c.b().f(new EmptyMarker());
        l.a.a.c.b().f(new DeprecatedPlaceholder());
    }
}
