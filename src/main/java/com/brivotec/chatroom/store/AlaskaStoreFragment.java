/*
 * Main store page whose pager is a StorePropsPagerAdapter built for the STORE gift scene.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.goods.store.StoreFragment;

import app.store.StorePropsPagerAdapter;
import app.resource.GiftScene;

public class AlaskaStoreFragment extends StoreFragment {

    @Override
    public void initPagerAdapter() {
        pagerAdapter = new StorePropsPagerAdapter(getChildFragmentManager(), GiftScene.STORE, tabKey, getArguments());
    }
}
