/*
 * Rank list fragment that hides the viewer's own rank row when the app asks for that, and uses a
 * plain RankAdapter for the list.
 */
package com.brivotec.chatroom.ui.rank;

import app.parser.AppUtils;

import android.view.View;

import app.rank.list.RankAdapter;

import com.brivotec.rank.RankListFragment;

public class AlaskaRankListFragment extends RankListFragment {

    @Override
    public RankAdapter.ItemViewHolder createMeViewHolder(View itemView) {

        // A holder is still returned while the row is hidden, so the adapter always gets a holder
        // for it.
        if (AppUtils.shouldHideMyRank()) {
            itemView.setVisibility(View.GONE);
        }

        return new RankAdapter.ItemViewHolder(itemView);
    }

    @Override
    public RankAdapter createRankListAdapter() {
        return new RankAdapter();
    }
}
