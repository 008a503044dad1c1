/*
 * Opens the report dialog for the chat room from the join dialog. It fills the report arguments
 * with the chat room's reason list and reason indexes, the current user's id and the room id, then
 * shows the dialog and attaches a ReportResultListener.
 */
package app.chat.join;

import android.content.Context;
import android.view.View;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.chat.ReportResourceIds;
import d.a.b.b.o.report.ReportDialog;
import app.parser.AppUtils;
import app.user.CurrentUserManager;

public final class ReportClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View v) {
        ReportDialog.ReportArgs args = new ReportDialog.ReportArgs(ReportResourceIds.chat_room_report_reason, ReportResourceIds.chat_room_report_reason_index);
        CurrentUserManager user = CurrentUserManager.getInstance();

        // ownerId holds the current user's id here, not the room owner's.
        args.ownerId = user.getUser().id;
        args.roomId = dialog.getChatRoomView().getRoomId();

        Context context = dialog.getContext();
        ReportDialog reportDialog =new ReportDialog(context, args);
        reportDialog.reportType = 0;
        AppUtils.showDialog(reportDialog);
        // The listener is attached after the dialog is shown.
        reportDialog.listener = new ReportResultListener(dialog);
    }

    public ReportClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
