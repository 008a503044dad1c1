package store.config;

import com.brivotec.store.domain.GameTabItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the game tab list cached in GameTabsData ("game_tabs_json"), used to read the
 * cached JSON back into GameTabItem objects.
 */
public class GameTabsTypeToken extends TypeToken<List<GameTabItem>> {
    /** The prefs the cached list comes from. */
    public final GameTabsData tabsData;

    public GameTabsTypeToken(GameTabsData tabsData) {
        this.tabsData = tabsData;
    }
}
