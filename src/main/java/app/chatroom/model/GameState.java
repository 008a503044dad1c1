/*
 * Pairs a ChatRoomGame with an enabled flag that starts true and can change later, while the game
 * reference stays fixed.
 */
package app.chatroom.model;

import com.brivotec.domain.ChatRoomGame;

public class GameState {
    public final ChatRoomGame game;
    public boolean enabled;

    public GameState(ChatRoomGame game) {
        this.enabled = true;
        this.game = game;
    }
}
