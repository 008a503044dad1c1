/*
 * Chat-room prop list. Right after the shared view setup it builds its pager synchronously through
 * the wallet's pager factory, with the "room_tools" props, and then runs the common tab setup.
 */
package com.brivotec.store.goods.store;

import android.os.Bundle;

import app.parser.AppUtils;
import app.resource.ResourceIds;
import app.resource.WalletManager;
import app.store.ui.pager.GoodsTabPagerAdapter;
import app.store.ui.pager.PagerFactory;
import app.store.ui.pager.StorePagerFactory;

/**
 * 聊天室道具
 */
public class StorePropsRoomFragment extends StorePropsBaseFragment {


    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        PagerFactory factory = WalletManager.getInstance().tracker;
        StorePagerFactory pagerFactory = (StorePagerFactory) factory;
        // Unlike the game list, no tab items are passed, so nothing has to be fetched before
        // initTabs.
        GoodsTabPagerAdapter viewPagerAdapter = pagerFactory.createPager(getChildFragmentManager(),
                null, goodsPage, getProps(), intentData);
        initTabs(viewPagerAdapter);

    }

    @Override
    public String getProps() {
        return "room_tools";
    }

    @Override
    public String getFragmentTitle() {
        return AppUtils.getAppContext().getResources().getString(ResourceIds.store_props_room);
    }
}
