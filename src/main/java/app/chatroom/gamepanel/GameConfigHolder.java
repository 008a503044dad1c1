/*
 * Holds one shared game configuration, which quick matching reads to choose a game for the user's
 * own room.
 */
package app.chatroom.gamepanel;

import com.brivotec.domain.GameConfig;

import java.util.ArrayList;

public class GameConfigHolder {
    public static GameConfigHolder instance = new GameConfigHolder();
    public GameConfig config;

    public GameConfigHolder() {
        new ArrayList();
        new ArrayList();
    }
}
