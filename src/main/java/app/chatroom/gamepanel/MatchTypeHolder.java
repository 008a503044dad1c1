/*
 * Carries the requested game type and the match tag into QuickMatchCallback, which reads both
 * after the room search returns.
 */
package app.chatroom.gamepanel;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;

public final class MatchTypeHolder implements ChatGamePresenter.ChatGameCallback {
    public final String gameType;
    public final String matchTag;

    public MatchTypeHolder(String gameType, String matchTag) {
        this.gameType = gameType;
        this.matchTag = matchTag;
    }
}
