package com.brivotec.chat.chatroom.prize_box;

import com.brivotec.domain.ChatPrizeBox;
import com.brivotec.rank.bean.RoomRankItem;
import com.simple.mvp.BattleMvpView;

import org.json.JSONObject;

import java.util.List;

/**
 * View of PrizeBoxPresenter: loading while a request runs, then the room's prize boxes, the
 * rank of one box page, or the result of a lottery draw.
 */
public interface PrizeBoxView extends BattleMvpView {
    void showLoading();

    void dimissLoading();

    void onFetchPrizeBox(List<ChatPrizeBox> list);

    void onFetchPrizeRank(int position, List<? extends RoomRankItem> list);

    void onPrizeLottery(JSONObject result);
}
