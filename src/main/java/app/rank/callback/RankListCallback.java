/*
 * Retrofit callback for a leaderboard request that forwards the outcome to the presenter's view.
 * It passes back the loadMore flag given at construction on every path.
 */
package app.rank.callback;

import com.brivotec.rank.presenter.RoomRankListPresenter;

import app.rank.model.RoomRank;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
public class RankListCallback implements Callback<RoomRank> {
    /**
     * This flag is echoed unchanged to each view callback, so the view can match the result to the
     * kind of request that produced it.
     */
    public final boolean loadMore;
    public final RoomRankListPresenter presenter;

    public RankListCallback(RoomRankListPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Call<RoomRank> call, Response<RoomRank> response) {
        RoomRank room = response.body();
        if (room != null) {
            // Only a non-null response.body() counts as success.
            presenter.getView().onFetchRankListSuccess(room, loadMore);
        } else {
            // A null response.body() goes through the same failure path as a thrown error.
            presenter.getView().onFetchRankListFailure(new IllegalArgumentException("Response RoomRank is null"), loadMore);
        }
    }

    @Override
    public void onFailure(Call<RoomRank> call, Throwable t) {
        // Network and conversion errors land here; the view receives them through the same method
        // used for an empty body.
        presenter.getView().onFetchRankListFailure(t, loadMore);
    }
}
