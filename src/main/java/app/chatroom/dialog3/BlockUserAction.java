/*
 * Selection callback for the block-user option list. The chosen option is logged as a
 * room-management event, sent to the dialog's presenter as a block request for its room, user and
 * duration, and a loading dialog is shown.
 */
package app.chatroom.dialog3;

import android.content.Context;

import com.brivotec.chatroom.dialog.AlaskaBlockUserDialog;

import app.analytics.events.RoomEvents;
import app.common.ui.IndexedCallback;
import app.parser.AppUtils;

public final class BlockUserAction implements IndexedCallback {
    public final Context context;
    public final AlaskaBlockUserDialog dialog;
    public final String source;

    public BlockUserAction(AlaskaBlockUserDialog alaskaBlockUserDialog, String source, Context context) {
        this.dialog = alaskaBlockUserDialog;
        this.source = source;
        this.context = context;
    }

    @Override // app.common.ui.IndexedCallback
    public final void onSelected(Object item, int i) {
        // The item must be a BlockOption; any other type throws ClassCastException.
        AlaskaBlockUserDialog.BlockOption blockOption = (AlaskaBlockUserDialog.BlockOption) item;
        // The event name is built from the option duration key, for example block_user_one_hour.
        RoomEvents.logRoomManageListAction("block_user_" + blockOption.durationKey, this.source);
        this.dialog.presenter.blockUser(blockOption.chatRoomId, blockOption.userId, blockOption.durationKey);
        // The loading dialog is stored in the dialog's pendingBlockAction field in the same step
        // that shows it.
        AppUtils.showDialog(this.dialog.pendingBlockAction = AppUtils.createLoadingDialog(this.context));
    }
}
