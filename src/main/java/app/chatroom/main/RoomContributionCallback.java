package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.rank.model.RoomCoins;

/**
 * Reports the room's contributed coins, with -1 when no count was obtained.
 */
public class RoomContributionCallback implements s.f<RoomCoins> {
    public final ChatRoomPresenter presenter;

    public RoomContributionCallback(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public void a(s.d_2<RoomCoins> call, Throwable th) {
        // -1 marks that no coin count was obtained.
        this.presenter.h().onFetchRoomContributedCoins(-1L);
    }

    @Override
    public void b(s.d_2<RoomCoins> call, s.a0<RoomCoins> response) {
        ChatRoomInterfaceView view;
        long coins;
        // A null response or null response.b reports -1, the same as a().
        if (response != null && response.b != null) {
            view = this.presenter.h();
            coins = response.b.getCoins();
        } else {
            view = this.presenter.h();
            coins = -1L;
        }
        view.onFetchRoomContributedCoins(coins);
    }
}
