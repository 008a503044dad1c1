package app.chat.battle.rank;

import com.brivotec.chat.chatroom.battle.room.rank.RoomBattleRankMVPView;
import com.brivotec.domain.RoomBattleRank;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class RankFetchCallback<T> implements Callback {
    public final RankPresenter presenter;

    public RankFetchCallback(RankPresenter rankPresenter) {
        this.presenter = rankPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        // result must be a List of RoomBattleRank. The error and the list go to the view together, so
        // the view handles both success and failure.
        List<RoomBattleRank> list = (List) result;
        RankPresenter rankPresenter = this.presenter;
        RoomBattleRankMVPView view = rankPresenter.getView();
        Intrinsics.checkNotNullExpressionValue(list, "result");
        view.onFetchRoomBattleRankComplete(requestError, list);
    }
}
