/*
 * Abstract contract for filling a RecyclerView with games: attach to the list once, then submit
 * each config.
 */
package app.chat.gamelist;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.GameConfig;

public abstract class GameListController {
    public abstract void attachTo(RecyclerView gameRecycler);

    public abstract void submitConfig(GameConfig config);
}
