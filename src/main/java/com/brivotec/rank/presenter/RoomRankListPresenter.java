/*
 * Presenter for the room ranking list. It holds a RankApiService for requests and defines the view
 * callbacks for rank data and contributed coins. It also throttles the connection-failure toast to
 * at most one every 5 seconds, using a timestamp shared by every instance.
 */
package com.brivotec.rank.presenter;

import com.simple.mvp.SafePresenter;

import app.core.chat.R;
import app.parser.AppUtils;
import app.rank.api.RankApiService;
import app.rank.model.RoomRank;
import app.util2.ToastUtils;
import com.simple.mvp.BattleMvpView;

/**
 * 房间排行
 */

public class RoomRankListPresenter extends SafePresenter<RoomRankListPresenter.RankListView> {
    public RankApiService rankRequester = new RankApiService();
    /**
     * This field is static, so the toast throttle is shared across all presenter instances in the
     * process. It starts at 0, so the first call always shows the toast.
     */
    public static long lastToastTime;

    public interface RankListView extends BattleMvpView {
        void onFetchRankListSuccess(RoomRank rank, boolean forPk);

        void onFetchRankListFailure(Throwable e, boolean forPk);

        void onFetchRoomContributedCoins(long coins, boolean forPk);

        void onFetchRoomContributedFailure(Throwable e, boolean forPk);
    }

    public void showConnectionFailed() {
        long currentTime = System.currentTimeMillis();
        // Example: with the last toast at 10,000 ms, a call at 14,000 ms is skipped (gap 4,000),
        // and a call at 15,000 ms shows the toast and records 15,000.
        if (currentTime - lastToastTime >= 5000L) {
            lastToastTime = currentTime;
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.connection_failed);
        }
    }
}
