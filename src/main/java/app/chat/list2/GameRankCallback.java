/*
 * Generic over the rank item type; delivers the fetched game user ranking to the rank presenter's
 * view as is, without checking the error or whether a view is attached.
 */
package app.chat.list2;

import com.brivotec.chat.list.presenter.GameRankPresenter;
import com.brivotec.rank.bean.RoomRankItem;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class GameRankCallback<T extends RoomRankItem> implements Callback<List<T>> {

    public final GameRankPresenter presenter;

    public GameRankCallback(GameRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<T> data) {
        this.presenter.getView().onFetchGameUsersRank(data);
    }
}
