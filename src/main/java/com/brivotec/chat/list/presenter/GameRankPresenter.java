/*
 * Holds a public RoomService and declares the view contract for game user rankings and game
 * configuration; the class defines no fetch method of its own.
 */
package com.brivotec.chat.list.presenter;

import com.brivotec.domain.GameConfig;
import com.brivotec.rank.bean.RoomRankItem;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomService;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public final class GameRankPresenter extends SafePresenter<GameRankPresenter.GameRankMvpView> {
    public final RoomService rankRepository = new RoomService();

    public interface GameRankMvpView extends BattleMvpView {
        void onFetchGameUsersRank(List<? extends RoomRankItem> list);

        void onFetchGameConfigSuccess(GameConfig config);
    }
}
