/*
 * MVP view contract through which a presenter hands over game tab items to build a tab bar.
 */
package com.brivotec.store.goods.store.presenter;

import com.brivotec.store.domain.GameTabItem;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface GameTabsView extends BattleMvpView {
    void buildGameTabBar(List<GameTabItem> gameTabItems);
}
