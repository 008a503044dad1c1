/*
 * Send-goods tab whose pager is a StorePropsPagerAdapter built for the SEND_GOODS gift scene.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.goods.send.SendGoodsFragment;

import app.store.StorePropsPagerAdapter;
import app.resource.GiftScene;

public class AlaskaSendGoodsFragment extends SendGoodsFragment {

    @Override
    public void initPagerAdapter() {
        // Pages are kept by the child fragment manager, so they follow this tab's lifecycle.
        pagerAdapter = new StorePropsPagerAdapter(getChildFragmentManager(), GiftScene.SEND_GOODS, tabKey, getArguments());
    }
}
