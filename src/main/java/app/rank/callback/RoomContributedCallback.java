package app.rank.callback;

import com.brivotec.rank.presenter.RoomRankListPresenter;

import app.rank.model.RoomCoins;

import s.a0;
import s.d_2;
import s.f;

/**
 * Same flow as RankListCallback, but only the coin count reaches the view, never the RoomCoins
 * object.
 */
public class RoomContributedCallback implements f<RoomCoins> {
    public final boolean loadMore;
    public final RoomRankListPresenter presenter;

    public RoomContributedCallback(RoomRankListPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void b(d_2<RoomCoins> call, a0<RoomCoins> response) {
        RoomCoins room = response.b;
        if (room != null) {
            presenter.getView().onFetchRoomContributedCoins(room.getCoins(), loadMore);
        } else {
            // A null response.b is reported as a failure rather than as zero coins.
            presenter.getView().onFetchRoomContributedFailure(new IllegalArgumentException("Response RoomCoins is null"), loadMore);
        }
    }

    @Override
    public void a(d_2<RoomCoins> call, Throwable t) {
        presenter.getView().onFetchRoomContributedFailure(t, loadMore);
    }
}
