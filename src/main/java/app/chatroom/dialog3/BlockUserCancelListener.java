/*
 * Debounced cancel handler for the block-user dialog that logs a block_user_cancel event and
 * dismisses the dialog interface it was built with.
 */
package app.chatroom.dialog3;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.chatroom.dialog.AlaskaBlockUserDialog;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;

public class BlockUserCancelListener extends DebouncedClickListener {
    public final AlaskaBlockUserDialog dialog;
    public final DialogInterface dialogInterface;

    public BlockUserCancelListener(AlaskaBlockUserDialog alaskaBlockUserDialog, DialogInterface dialogInterface2) {
        this.dialog = alaskaBlockUserDialog;
        this.dialogInterface = dialogInterface2;
    }

    @Override // app.ui.click.DebouncedClickListener
    public void onSafeClick(View v) {
        // The dialog's target user id is passed in the slot where BlockUserAction passes its
        // source string.
        RoomEvents.logRoomManageListAction("block_user_cancel", this.dialog.targetUserId);
        AppUtils.dismissDialog(this.dialogInterface);
    }
}
