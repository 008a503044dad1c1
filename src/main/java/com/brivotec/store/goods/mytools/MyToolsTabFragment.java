/*
 * Store tab page for the user's own tools. After base setup it shows the back icon and turns the
 * right-hand icon into a shortcut to the expired-tools page.
 */
package com.brivotec.store.goods.mytools;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.store.goods.store.StoreBaseFragment;

import app.resource.GiftScene;
import app.resource.StoreDrawables;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;

public class MyToolsTabFragment extends StoreBaseFragment {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        backButton.setImageResource(StoreDrawables.ui_back_icon);
    }


    @Override
    public void setupRightAction() {
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(StoreDrawables.store_ic_expired_tools);
        // Each tap sets props to "room_tools" on the EXPIRED_TOOLS scene, then opens it through
        // the wallet's settings launcher with a true flag and "my_tools" as the source page.
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreLauncher launcher = WalletManager.getInstance().settings;
                FragmentActivity activity = MyToolsTabFragment.this.getActivity();
                GiftScene scene = GiftScene.EXPIRED_TOOLS;
                scene.setProps("room_tools");
                launcher.open(activity, scene, true, "my_tools");
            }
        });
    }

    @Override
    public GiftScene getPageType() {
        return GiftScene.MY_TOOLS;
    }

}
