/*
 * Fills a two-column RecyclerView grid with the config's gaming list through a MultiTypeAdapter,
 * where each game's kind field picks its row layout. attachTo sets the layout manager, the two
 * view types and the click listener once. submitConfig clears and refills the adapter on every
 * call. An odd count gets one extra placeholder item so the last row has two cells.
 */
package app.chat.gamelist;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.chat.LayoutIds;
import app.chat.room.item.GameRoomViewHolder;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;

public final class GamingGridController extends GameListController {
    /**
     * View types come from each game's kind through GamingItemTypeProvider: kind 0 is a normal
     * game and kind 1 is the placeholder.
     */
    public final MultiTypeAdapter<ChatRoomGame, ItemViewHolder<ChatRoomGame>> adapter = new MultiTypeAdapter<>(GamingItemTypeProvider.INSTANCE);

    @Override
    public void submitConfig(GameConfig config) {
        this.adapter.clear();
        // An empty list leaves the adapter cleared; config itself must be non-null.
        if (AppUtils.isEmptyCollection(config.gamingList)) {
            return;
        }

        // An odd count gets a placeholder so the two-column grid stays filled
        if (config.gamingList.size() % 2 != 0) {
            ChatRoomGame chatRoomGame = new ChatRoomGame();
            chatRoomGame.kind = 1;
            // The placeholder is added to a copy, so config.gamingList is unchanged; for example,
            // 5 games become 6 adapter items.
            ArrayList arrayList = new ArrayList(config.gamingList);
            arrayList.add(chatRoomGame);
            this.adapter.addAll(arrayList);
            return;
        }
        this.adapter.addAll(config.gamingList);
    }

    @Override
    public void attachTo(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A list that already has an adapter is left alone, so a second attach does not reset it.
        if (adapter != null) {
            return;
        }
        recyclerView.setLayoutManager(new FixedGridLayoutManager(recyclerView.getContext(), 2));
        this.adapter.addTypeWithLayout(1, LayoutIds.item_chat_gaming_placeholder, ItemViewHolder.class);
        this.adapter.addTypeWithLayout(0, LayoutIds.item_chat_game, GameRoomViewHolder.class);
        this.adapter.setListener(GamingItemClickListener.INSTANCE);
        recyclerView.setAdapter(this.adapter);
    }
}
