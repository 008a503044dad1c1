/*
 * On click, shows the loading state and asks the room-class presenter's service for the coin
 * balance; BalanceCallback receives the answer together with the presenter. Loading is shown first
 * so it is visible while the request runs.
 */
package app.chat.create;

import android.view.View;

import app.chat.room.presenter.BalanceCallback;
import app.chat.room.presenter.ChatRoomClazzPresenter;
import com.brivotec.chat.create.ChatRoomClazzActivity;

public final class CreateRoomClickListener implements View.OnClickListener {
    public final ChatRoomClazzActivity activity;

    public CreateRoomClickListener(ChatRoomClazzActivity chatRoomClazzActivity) {
        this.activity = chatRoomClazzActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomClazzPresenter presenter = this.activity.presenter;
        presenter.getView().showLoading();
        presenter.service.fetchCoin(new BalanceCallback(presenter));
    }
}
