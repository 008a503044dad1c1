/*
 * Turns the result of a battle-creation request into a view call. On success the presenter's view
 * gets the room id and room this callback was built with; otherwise it gets the request error.
 */
package app.chat.battle.create;

import android.text.TextUtils;

import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattle;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CreateCallback<T> implements Callback {
    public final CreatePresenter presenter;
    public final ChatRoom room;
    public final String roomId;

    public CreateCallback(CreatePresenter createPresenter, String roomId, ChatRoom chatRoom) {
        this.presenter = createPresenter;
        this.roomId = roomId;
        this.room = chatRoom;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        RoomBattle roomBattle = (RoomBattle) result;
        // Success needs no error, a non-null result and a non-empty battleId. A null or empty
        // battleId counts as failure even with no error, so onCreateFailed can receive null.
        if (requestError == null && roomBattle != null && !TextUtils.isEmpty(roomBattle.battleId)) {
            this.presenter.getView().onCreateSuccess(this.roomId, this.room);
        } else {
            this.presenter.getView().onCreateFailed(requestError);
        }
    }
}
