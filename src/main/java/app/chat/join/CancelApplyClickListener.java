/*
 * Handles the join dialog's cancel-application button. It logs a cancel event for the dialog's
 * room, then sends the cancel-settle-apply request for that room through the presenter's
 * repository API.
 */
package app.chat.join;

import android.view.View;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.common.util.CommonUtils;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

public final class CancelApplyClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        CommonUtils.reportEvent("room_id", dialog.getRoomId(), "join_room_cancel_apply");
        ChatRoomJoinPresenter presenter = dialog.presenter;
        String roomId = dialog.getRoomId();
        CancelJoinCallback callback = new CancelJoinCallback(presenter);
        // StatusParser turns the JSON reply into a status. CancelJoinCallback receives it and
        // updates the view, so nothing after this call depends on the outcome.
        presenter.repo.getApi().cancelSettleApply(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    public CancelApplyClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
