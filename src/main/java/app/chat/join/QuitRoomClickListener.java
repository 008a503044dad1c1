/*
 * OK-button handler of the quit confirmation prompt. It logs a quit event for the room, then sends
 * the delete-settle request through the presenter's API, with QuitRoomCallback receiving the
 * parsed status.
 */
package app.chat.join;

import android.content.DialogInterface;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.common.util.CommonUtils;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

public final class QuitRoomClickListener implements DialogInterface.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The event is logged on confirmation, before the request is sent, so it is counted even
        // if the request later fails.
        CommonUtils.reportEvent("room_id", dialog.getRoomId(), "join_room_quit");
        ChatRoomJoinPresenter presenter = dialog.presenter;
        String roomId = dialog.getRoomId();
        QuitRoomCallback callback = new QuitRoomCallback(presenter);
        presenter.repo.getApi().deleteSettle(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    public QuitRoomClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
