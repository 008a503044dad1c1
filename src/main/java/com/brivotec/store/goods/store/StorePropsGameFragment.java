/*
 * Game-prop list. Its tab set comes either from JSON cached in GameTabsData or from a network
 * request for the game types. Both paths go through a GameTabsPresenter that this fragment, as a
 * GameTabsView, creates in onCreate and detaches in onDetach. buildGameTabBar turns the tab items
 * into a pager through the wallet's pager factory and passes it to the shared tab setup.
 */
package com.brivotec.store.goods.store;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.goods.store.presenter.GameTabsView;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.resource.ResourceIds;
import app.resource.WalletManager;
import app.store.api.StoreApi;
import app.store.gametab.GameTabsCompleteListener;
import app.store.gametab.GameTabsPresenter;
import app.store.parser.GameTabsParser;
import app.store.request.GoodsPurchaseRepository;
import app.store.ui.pager.GoodsTabPagerAdapter;
import app.store.ui.pager.PagerFactory;
import app.store.ui.pager.StorePagerFactory;
import store.config.GameTabsData;
import store.config.GameTabsTypeToken;

import java.util.List;

/**
 * 游戏道具
 */
public class StorePropsGameFragment extends StorePropsBaseFragment  implements GameTabsView {

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);

        // gameTabsPresenter is assigned only in onCreate, so it is null if this runs first.
        GameTabsPresenter presenter = this.gameTabsPresenter;
        GameTabsData tabsData = GameTabsData.GameTabsDataHolder.INSTANCE;
        // cached tabs are used once a tab version has been stored
        if (tabsData.getInt("game_tab_ver", -1) > -1) {
            String tabsJson = tabsData.getString("game_tabs_json", "");
            presenter.showGameTabs((List) new Gson().fromJson(tabsJson, new GameTabsTypeToken(tabsData).getType()));
        } else {
            // With no stored version the game types are requested asynchronously. The parsed reply
            // goes to a GameTabsCompleteListener built around the same presenter.
            ApiProvider<StoreApi> repository = new GoodsPurchaseRepository();
            GameTabsParser parser = GameTabsParser.SingletonHolder.instance;
            GameTabsCompleteListener listener = new GameTabsCompleteListener(presenter);
            repository.createService().getGameTypes().enqueue(new JsonObjectParser<>(listener, parser));
        }
    }

    @Override
    public void buildGameTabBar(List<GameTabItem> tabs) {
        PagerFactory factory = WalletManager.getInstance().tracker;
        // The cast assumes the wallet's tracker is a StorePagerFactory, and any other PagerFactory
        // throws ClassCastException here.
        StorePagerFactory pagerFactory = (StorePagerFactory) factory;
        GoodsTabPagerAdapter viewPagerAdapter = pagerFactory.createPager(getChildFragmentManager(), tabs, goodsPage, getProps(), intentData);
        initTabs(viewPagerAdapter);
        // With zero or one tab the strip is hidden, leaving only the pager.
        if (tabs.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFragmentTitle() {
        return AppUtils.getAppContext().getResources().getString(ResourceIds.store_props_game);
    }

    @Override
    public String getProps() {
        return "game_tools";
    }

    public GameTabsPresenter gameTabsPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameTabsPresenter = new GameTabsPresenter();
        gameTabsPresenter.attach(getActivity(), this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the attach in onCreate.
        gameTabsPresenter.detach();
    }
}
