/*
 * Gives each gaming-grid item its adapter view type by returning its kind field. Every item must
 * be a non-null ChatRoomGame for the cast and the read.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import app.ui.count.CountProvider;

public final class GamingItemTypeProvider implements CountProvider {

    public static final GamingItemTypeProvider INSTANCE = new GamingItemTypeProvider();

    @Override
    public final int resolveCount(Object item) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) item;
        return chatRoomGame.kind;
    }
}
