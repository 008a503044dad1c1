/*
 * Dialog button handler that dismisses the dialog and then asks the top-feed controller to send an
 * IM message to the stored user. The button index is ignored, so any button of the dialog triggers
 * the send.
 */
package d.y.a.h.k.topfeed;

import android.content.Context;
import android.content.DialogInterface;

import com.brivotec.user.domain.User;
import com.video.live.ui.feed.chatlist.PtWorkerTopFeedController;

import app.parser.AppUtils;

import java.util.Objects;

public final class TopFeedDialogClickListener implements DialogInterface.OnClickListener {
    public final PtWorkerTopFeedController controller;
    public final Context context;
    public final User user;

    public TopFeedDialogClickListener(PtWorkerTopFeedController ptWorkerTopFeedController, Context context, User user2) {
        this.controller = ptWorkerTopFeedController;
        this.context = context;
        this.user = user2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PtWorkerTopFeedController ptWorkerTopFeedController = this.controller;
        User user = this.user;
        // Throws before the dialog is dismissed if no controller was supplied.
        Objects.requireNonNull(ptWorkerTopFeedController);
        // The dialog is closed before sending, so it is already gone even if sendImMessage fails.
        AppUtils.dismissDialog(dialogInterface);
        ptWorkerTopFeedController.sendImMessage(user);
    }
}
