package app.rank.callback;

import com.brivotec.rank.presenter.RoomRankListPresenter;

import app.rank.model.RoomRank;

import s.a0;
import s.d_2;
import s.f;

/**
 * Passes loadMore through unchanged, so the view can tell a first load from an appended page.
 */
public class RankListCallback implements f<RoomRank> {
    public final boolean loadMore;
    public final RoomRankListPresenter presenter;

    public RankListCallback(RoomRankListPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void b(d_2<RoomRank> call, a0<RoomRank> response) {
        RoomRank room = response.b;
        if (room != null) {
            // Only a non-null response.b counts as success.
            presenter.getView().onFetchRankListSuccess(room, loadMore);
        } else {
            // A null response.b goes through the same failure path as a thrown error.
            presenter.getView().onFetchRankListFailure(new IllegalArgumentException("Response RoomRank is null"), loadMore);
        }
    }

    @Override
    public void a(d_2<RoomRank> call, Throwable t) {
        presenter.getView().onFetchRankListFailure(t, loadMore);
    }
}
