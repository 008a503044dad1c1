/*
 * Gives each trending-grid item its adapter view type by returning its kind, so kinds 3, 2 and 0
 * pick the header, more and cell layouts.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import app.ui.count.CountProvider;

public final class TrendingItemTypeProvider implements CountProvider {

    public static final TrendingItemTypeProvider INSTANCE = new TrendingItemTypeProvider();

    @Override
    public final int resolveCount(Object item) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) item;
        return chatRoomGame.kind;
    }
}
