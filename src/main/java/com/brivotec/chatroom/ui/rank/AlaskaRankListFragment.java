package com.brivotec.chatroom.ui.rank;

import app.parser.AppUtils;

import android.view.View;

import core.app.chatroom.ui.rank.RankMeViewHolder;
import core.app.chatroom.ui.rank.RoomRankListAdapter;
import core.app.rank.list.RankListAdapter;

import com.brivotec.rank.RankListFragment;

public class AlaskaRankListFragment extends RankListFragment {

    @Override
    public RankListAdapter.ViewHolder createMeViewHolder(View itemView) {

        // Only the row is hidden; a holder is still returned, so the adapter always gets one.
        if (AppUtils.shouldHideMyRank()) {
            itemView.setVisibility(View.GONE);
        }

        return new RankMeViewHolder(itemView);
    }

    @Override
    public RankListAdapter createRankListAdapter() {
        return new RoomRankListAdapter();
    }
}
