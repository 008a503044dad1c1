/*
 * Store tab page for expired tools. It reuses the shared store scaffold, swaps in the back icon
 * after base setup and gives the right-hand action nothing to do.
 */
package com.brivotec.store.goods.expired;

import android.os.Bundle;

import com.brivotec.store.goods.store.StoreBaseFragment;

import app.resource.GiftScene;
import app.resource.StoreDrawables;

public class ExpiredGoodsTabFragment extends StoreBaseFragment {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        backButton.setImageResource(StoreDrawables.ui_back_icon);
    }

    @Override
    public void setupRightAction() {

    }

    @Override
    public GiftScene getPageType() {
        return GiftScene.EXPIRED_TOOLS;
    }

}
