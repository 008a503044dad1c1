/*
 * Carries the match tag from QuickMatchCallback to RoomCreateCallback when a new room has to be
 * created.
 */
package app.chatroom.gamepanel;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;

public final class MatchTargetHolder implements ChatGamePresenter.ChatGameListener {
    public final String key;

    public MatchTargetHolder(String key) {
        this.key = key;
    }
}
