/*
 * Report dialog listener that keeps a reference to the join dialog; ReportClickListener attaches
 * it.
 */
package app.chat.join;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import d.a.b.b.o.report.ReportDialog;

public class ReportResultListener implements ReportDialog.ReportListener {

    public final ChatRoomJoinDialog dialog;

    public ReportResultListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
