/*
 * Handles a room-info update result for ChatRoomClazzPresenter: it hides loading, then passes the
 * returned ChatRoom or the RequestError to the view.
 */
package app.chat.room.presenter;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class UpdateInfoCallback implements Callback {
    public final ChatRoomClazzPresenter presenter;

    public UpdateInfoCallback(ChatRoomClazzPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError e, Object r) {
        ChatRoom room = (ChatRoom) r;
        this.presenter.getView().dimissLoading();
        // Only the error picks the branch, so a null room can reach onUpdateInfoSuccess.
        if (e == null) {
            this.presenter.getView().onUpdateInfoSuccess(room);
        } else {
            this.presenter.getView().onUpdateFailure(e);
        }
    }
}
