package lib.room;

import android.app.Activity;

import app.ChatRoomManager;

/**
 * The room's activity check before the app sets its own: any live activity qualifies.
 */
public final class DefaultActivityChecker implements ChatRoomManager.ActivityPredicate {
    public static final DefaultActivityChecker INSTANCE = new DefaultActivityChecker();

    @Override
    public boolean matches(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
