/*
 * Runnable that, when run, asks for the remaining seconds of one room through the ImApi service of
 * the presenter's data source. The parsed count goes through RemainCountCallback to a new
 * RechargeRedirectCallback for the same presenter and room.
 */
package app.video.chat.onevone.listeners;

import app.api.ImApi;
import app.live.network.RemainCountCallback;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

public final class PollCheckRunnable implements Runnable {
    public final CallTimeoutPresenter presenter;
    public final String roomId;

    @Override
    public final void run() {
        CallTimeoutPresenter presenter = this.presenter;
        String roomId = this.roomId;
        ApiProvider apiProvider = presenter.dataSource;
        RechargeRedirectCallback callback = new RechargeRedirectCallback(presenter, roomId);
        ((ImApi) apiProvider.createService()).getRemainSeconds(roomId).enqueue(new JsonObjectParser<>(new RemainCountCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public PollCheckRunnable(CallTimeoutPresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
