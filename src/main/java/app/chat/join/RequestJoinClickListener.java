/*
 * Sends a join application for the dialog's room through the presenter's API. The status reply
 * goes to a RequestJoinCallback, which also does the event logging that the cancel and quit
 * handlers do at click time.
 */
package app.chat.join;

import android.view.View;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

public final class RequestJoinClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        ChatRoomJoinPresenter presenter = dialog.presenter;
        String roomId = dialog.getRoomId();
        // The room id is stored in the callback so it can log the event after the reply arrives.
        RequestJoinCallback callback = new RequestJoinCallback(presenter, roomId);
        presenter.repo.getApi().applySettle(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    public RequestJoinClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
