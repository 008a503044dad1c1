/*
 * My-tools tab whose pager is a StorePropsPagerAdapter built for the MY_TOOLS gift scene.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.goods.mytools.MyToolsTabFragment;

import app.store.StorePropsPagerAdapter;
import app.resource.GiftScene;

public class AlaskaMyToolsTabFragment extends MyToolsTabFragment {

    @Override
    public void initPagerAdapter() {
        // Pages are kept by the child fragment manager, so they follow this tab's lifecycle.
        pagerAdapter = new StorePropsPagerAdapter(getChildFragmentManager(), GiftScene.MY_TOOLS, tabKey, getArguments());
    }
}
