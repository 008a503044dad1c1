/*
 * Handles taps on a store category page using only the tapped index, not the Gift passed in. Index
 * 0 tells the follow manager's room listener that the user leaves from the gift dialog. Indexes 1
 * to 3 open the wallet settings on the store scene with the mount, chat bubble or frame tab, and
 * any other index does nothing.
 */
package com.brivotec.chat.chatroom.gift;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.page.CategoryPageFragment;

import follow.FollowManager;
import follow.RoomListener;
import app.resource.GiftScene;
import app.resource.WalletManager;

public class StoreCategoryPageFragment extends CategoryPageFragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public void onGiftClicked(RecyclerView recyclerView, Gift items, int index) {

        // Each branch sets its tab on this scene before calling open, so the settings screen
        // receives that tab.
        GiftScene scene = GiftScene.STORE;
        switch (index) {
            case 0:
                RoomListener roomListener = FollowManager.getInstance().listener;
                // With no listener registered, a tap on index 0 has no effect.
                if (roomListener != null) {
                    roomListener.onLeave("gift_dialog");
                }
                break;
            case 1:
                scene.setTab("mount");
                WalletManager.getInstance().settings.open(getActivity(), scene, false, "gift_dialog_mount");
                break;
            case 2:
                scene.setTab("chat_bubble");
                WalletManager.getInstance().settings.open(getActivity(), scene, false, "gift_dialog_bubble");
                break;
            case 3:
                scene.setTab("frame");
                WalletManager.getInstance().settings.open(getActivity(), scene, false, "gift_dialog_frame");
                break;
        }
    }
}
