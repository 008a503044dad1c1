/*
 * Retrofit callback for a room's contributed coins that passes exactly one number to the view's
 * onFetchRoomContributedCoins: the body's coin count on success, or -1 when the call fails or
 * returns no body.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.rank.model.RoomCoins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
public class RoomContributionCallback implements Callback<RoomCoins> {
    public final ChatRoomPresenter presenter;

    public RoomContributionCallback(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public void onFailure(Call<RoomCoins> call, Throwable th) {
        // Network and conversion failures also report -1, so the view sees the same value as for
        // an empty reply.
        this.presenter.getView().onFetchRoomContributedCoins(-1L);
    }

    @Override
    public void onResponse(Call<RoomCoins> call, Response<RoomCoins> response) {
        ChatRoomInterfaceView view;
        long coins;
        // A null response or null response.body() reports -1, the same as a().
        if (response != null && response.body() != null) {
            view = this.presenter.getView();
            // Retrofit leaves body() null for a non-2xx status, so HTTP errors end in the -1
            // branch.
            coins = response.body().getCoins();
        } else {
            view = this.presenter.getView();
            coins = -1L;
        }
        view.onFetchRoomContributedCoins(coins);
    }
}
