/*
 * A shared Runnable that, when run, posts an EmptyMarker and then a DeprecatedPlaceholder on the
 * default EventBus, in that order.
 */
package app.chat.api2;

import app.friend.data.DeprecatedPlaceholder;
import app.friend.data.EmptyMarker;

import org.greenrobot.eventbus.EventBus;
public final class EventBusPoster implements Runnable {
    public static final EventBusPoster INSTANCE = new EventBusPoster();

    @Override
    public final void run() {
        EventBus.getDefault().post(new EmptyMarker());
        EventBus.getDefault().post(new DeprecatedPlaceholder());
    }
}
