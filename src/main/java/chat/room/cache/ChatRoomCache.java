package chat.room.cache;

import app.social.Roster;

import java.util.List;

public final class ChatRoomCache {
    /**
     * Shared static list with no initializer, so it stays null until assigned.
     */
    public static List<Roster> rooms;
}
