package store.config;

import com.brivotec.store.domain.GameTabItem;

import d.l.c.v.a;

import java.util.List;

/**
 * Fixes List<GameTabItem> as the generic argument; the GameTabsData parameter is not stored.
 */
public class GameTabListType extends a<List<GameTabItem>> {

    public GameTabListType(GameTabsData data) {}
}
