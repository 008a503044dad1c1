/*
 * Gson type token that captures the generic type List<GameTabItem> so a tab list can be
 * deserialized.
 */
package store.config;

import com.brivotec.store.domain.GameTabItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;
public class GameTabListType extends TypeToken<List<GameTabItem>> {

    public GameTabListType(GameTabsData data) {}
}
