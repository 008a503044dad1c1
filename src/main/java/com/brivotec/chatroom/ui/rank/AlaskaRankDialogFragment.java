package com.brivotec.chatroom.ui.rank;

import android.os.Bundle;

import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;

import com.brivotec.rank.RankListFragment;
import com.brivotec.rank.RoomRankDialogFragment;

public class AlaskaRankDialogFragment extends RoomRankDialogFragment {
    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Runs after super.initWidgets and needs ChatRoomFloatManager to hold a current room.
        CommonUtils.sendBundleEvent("chatroom_id", ChatRoomFloatManager.getInstance().getChatRoom().roomId, "click_chatroom_rank");
    }

    @Override
    public RankListFragment newRankListFragment() {
        // Every tab gets the same fragment type.
        return new AlaskaRankListFragment();
    }
}
