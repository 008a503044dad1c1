/*
 * Hides the battle view's loading indicator, then gives the view the fetched PK time list. The
 * request error is not read.
 */
package app.chat.room.battle;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public class PkTimeFetchCallback implements Callback {
    public final BattlePresenter presenter;

    public PkTimeFetchCallback(BattlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError error, Object data) {
        List timeList = (List) data;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onFetchPkTime(timeList);
    }
}
