/*
 * Expired-goods tab whose pager is a StorePropsPagerAdapter built for the EXPIRED_TOOLS gift scene
 * with this tab's key and arguments.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.goods.expired.ExpiredGoodsTabFragment;

import app.store.StorePropsPagerAdapter;
import app.resource.GiftScene;

public class AlaskaExpiredGoodsTabFragment extends ExpiredGoodsTabFragment {

    @Override
    public void initPagerAdapter() {
        // The child fragment manager owns the pages, so they are tied to this tab's lifecycle
        // rather than the activity's.
        pagerAdapter = new StorePropsPagerAdapter(getChildFragmentManager(), GiftScene.EXPIRED_TOOLS, tabKey, getArguments());
    }
}
