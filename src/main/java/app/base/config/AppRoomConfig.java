package app.base.config;

import app.chat.activities.base.ActivitiesMarker;

/**
 * The app's room configuration, set as ChatRoomManager.roomConfig at start. ActivitiesMarker
 * declares no members, so it carries nothing more than its presence.
 */
public final class AppRoomConfig implements ActivitiesMarker {
    public static volatile AppRoomConfig instance;

    public static AppRoomConfig getInstance() {
        if (instance == null) {
            synchronized (AppRoomConfig.class) {
                if (instance == null) {
                    instance = new AppRoomConfig();
                }
            }
        }
        return instance;
    }
}
