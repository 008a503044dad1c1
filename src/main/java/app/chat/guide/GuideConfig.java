package app.chat.guide;

import d.a.n1.app.SharedPrefs;

/**
 * Singleton reached through Holder.INSTANCE (or getInstance()). Both flags default to true when unset.
 */
public class GuideConfig {
    public SharedPrefs prefs = new SharedPrefs("chat_room_guide_config");

    private GuideConfig() {}

    public static class Holder {
        public static final GuideConfig INSTANCE = new GuideConfig();
    }

    public static GuideConfig getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isMiniRoomGuideAble() {
        return prefs.getBoolean("mini_room_guide_able", true);
    }

    public boolean isSeatGuideAble() {
        return prefs.getBoolean("seat_guide_able", true);
    }
}
