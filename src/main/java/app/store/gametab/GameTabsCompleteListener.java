/*
 * Handles the answer to a game-tab request by casting the raw data to GameTabs. A null result or
 * an empty tab list is replaced by a single built-in Ludo tab. Otherwise the list is shown, and
 * before that it is saved to shared preferences as JSON with its version number when that version
 * is newer than the stored one.
 */
package app.store.gametab;

import com.google.gson.Gson;
import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.domain.GameTabs;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;
import store.config.GameTabsData;

import java.util.ArrayList;
import java.util.List;

public final class GameTabsCompleteListener implements Callback {
    public final GameTabsPresenter presenter;

    public GameTabsCompleteListener(GameTabsPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onComplete(RequestError error, Object rawData) {
        final GameTabsPresenter tabsPresenter = presenter;
        final GameTabs gameTabs = (GameTabs) rawData;
        // Null data and an empty list take the same fallback, so the presenter always gets a
        // one-item list from this branch.
        if (gameTabs == null || AppUtils.isEmptyCollection(gameTabs.getList())) {
            ArrayList<GameTabItem> gameTabItems = new ArrayList<>();
            GameTabItem gameTabItem = new GameTabItem("Ludo", "game_ludo");
            gameTabItems.add(gameTabItem);
            tabsPresenter.showGameTabs(gameTabItems);
        } else {
            List<GameTabItem> tabItems = gameTabs.getList();
            if (!AppUtils.isEmptyCollection(tabItems)) {
                final SharedPrefs prefs = GameTabsData.GameTabsDataHolder.INSTANCE;
                int tempVer = gameTabs.getGameTabVer();
                // only a newer tab version replaces the cached tabs
                boolean isNeed = prefs.getInt("game_tab_ver", -1) < tempVer;
                // A missing key reads as -1, so the first response with version 0 or more is
                // stored. A stored version 3 against an incoming 3 leaves both keys untouched.
                if (isNeed) {
                    prefs.putInt("game_tab_ver", gameTabs.getGameTabVer());
                    prefs.putString("game_tabs_json", new Gson().toJson(tabItems));
                }
            }
            tabsPresenter.showGameTabs(gameTabs.getList());
        }
    }
}
