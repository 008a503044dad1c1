package lib.room;

import app.ChatRoomManager;

/**
 * The room's VIP badge provider when the app shows no VIP badges in rooms; set as
 * ChatRoomManager.vipBadgeHolder by AppBootstrap.
 */
public final class EmptyBadgeProvider implements ChatRoomManager.Marker {
    public static final EmptyBadgeProvider INSTANCE = new EmptyBadgeProvider();
}
