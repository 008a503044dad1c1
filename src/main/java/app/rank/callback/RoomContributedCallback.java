/*
 * Retrofit callback for a room coin-total request. When there is a body it passes only the coin
 * count to the presenter's view; otherwise it reports a failure, echoing the loadMore flag each
 * time.
 */
package app.rank.callback;

import com.brivotec.rank.presenter.RoomRankListPresenter;

import app.rank.model.RoomCoins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
public class RoomContributedCallback implements Callback<RoomCoins> {
    public final boolean loadMore;
    public final RoomRankListPresenter presenter;

    public RoomContributedCallback(RoomRankListPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Call<RoomCoins> call, Response<RoomCoins> response) {
        RoomCoins room = response.body();
        if (room != null) {
            // Only the long coin count is forwarded; the RoomCoins object itself goes no further.
            presenter.getView().onFetchRoomContributedCoins(room.getCoins(), loadMore);
        } else {
            // A null response.body() is reported as a failure rather than as zero coins.
            presenter.getView().onFetchRoomContributedFailure(new IllegalArgumentException("Response RoomCoins is null"), loadMore);
        }
    }

    @Override
    public void onFailure(Call<RoomCoins> call, Throwable t) {
        // Transport and parse errors share the failure method used for a null body.
        presenter.getView().onFetchRoomContributedFailure(t, loadMore);
    }
}
