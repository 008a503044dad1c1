package app.chat.guide;

import d.a.n1.app.SharedPrefs;

/**
 * Singleton reached through SingletonHolder. Both flags default to true when unset.
 */
public class GuideConfig {
    public SharedPrefs prefs = new SharedPrefs("chat_room_guide_config");

    private GuideConfig() {}

    public static class SingletonHolder {
        public static final GuideConfig instance = new GuideConfig();
    }

    public boolean isMiniRoomGuideAble() {
        return prefs.getBoolean("mini_room_guide_able", true);
    }

    public boolean isSeatGuideAble() {
        return prefs.getBoolean("seat_guide_able", true);
    }
}
