package com.brivotec.chatroom.ui.rank;

import android.os.Bundle;

import core.app.chat.room.session.RoomSession;
import app.common.util.CommonUtils;

import com.brivotec.rank.RankListFragment;
import com.brivotec.rank.RoomRankDialogFragment;

public class AlaskaRankDialogFragment extends RoomRankDialogFragment {
    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Runs after super.initWidgets and needs RoomSession to hold a current room.
        CommonUtils.sendBundleEvent("chatroom_id", RoomSession.getInstance().getCurrentRoom().roomId, "click_chatroom_rank");
    }

    @Override
    public RankListFragment createRankListFragment(int index) {
        // Every tab gets the same fragment type; index is not read.
        return new AlaskaRankListFragment();
    }
}
