/*
 * Opens a ReportDialog for the viewed user, filled with the report reason resources, the viewer's
 * id as owner, the reported user and the room id.
 */
package app.chatroom.userdetail.click;

import android.content.Context;
import android.view.View;

import app.chat.ReportResourceIds;
import d.a.b.b.o.report.ReportDialog;
import app.parser.AppUtils;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

public final class ReportClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public ReportClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Without a context no dialog is built and the click is ignored.
        if (this.dialog.getContext() != null) {
            ReportDialog.ReportArgs args = new ReportDialog.ReportArgs(ReportResourceIds.chat_user_report_reason, ReportResourceIds.chat_user_report_reason_index);
            args.ownerId = this.dialog.myUser.id;
            args.reportedUser = this.dialog.otherUser;
            args.roomId = this.dialog.roomId;
            Context context = this.dialog.getContext();
            ReportDialog dialog = new ReportDialog(context, args);
            // Report type 1 is set on the dialog after construction, before it is shown.
            dialog.reportType = 1;
            AppUtils.showDialog(dialog);
        }
    }
}
