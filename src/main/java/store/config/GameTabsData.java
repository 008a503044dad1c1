/*
 * Shared-preferences store under the name game_props_tabs_data, opened with the application
 * context. GameTabsDataHolder.INSTANCE gives one shared copy, created the first time the holder is
 * accessed.
 */
package store.config;

import app.parser.AppUtils;

import d.a.n1.app.SharedPrefs;

/**
 * 游戏道具虚拟世界title展示数据信息
 */
public class GameTabsData extends SharedPrefs {

    public static class GameTabsDataHolder {
        public static final GameTabsData INSTANCE = new GameTabsData();
    }

    public GameTabsData() {
        super(AppUtils.getAppContext(), "game_props_tabs_data");
    }
}
