/*
 * Singleton wrapping the room battle preference store; reads the battle duration, passing 5 as the
 * default value.
 */
package app.chatroom.battle;

import d.a.n1.app.SharedPrefs;

public final class RoomBattleSetting {

    public final SharedPrefs settings = new SharedPrefs("room_battle_setting");

    public static final RoomBattleSetting INSTANCE = new RoomBattleSetting();

    private static final String KEY_BATTLE_DURATION = "room_battle_duration";

    public int getBattleDuration() {
        return settings.getInt(KEY_BATTLE_DURATION, 5);
    }

}
