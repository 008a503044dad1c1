package com.brivotec.chat.chatroom.prize_box;

import com.brivotec.domain.ChatPrizeBox;
import com.brivotec.rank.bean.RoomRankItem;

import org.json.JSONObject;

import java.util.List;

/**
 * PrizeBoxView that ignores every callback; the prize-box screens extend it and override only
 * the results they show.
 */
public class PrizeBoxViewAdapter implements PrizeBoxView {
    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onFetchPrizeBox(List<ChatPrizeBox> list) {
    }

    @Override
    public void onFetchPrizeRank(int position, List<? extends RoomRankItem> list) {
    }

    @Override
    public void onPrizeLottery(JSONObject result) {
    }
}
