/*
 * Closes the room level notice: a click dismisses the dialog, then finishes the room-creation
 * activity, so leaving the notice also leaves the screen; the clicked view is not read.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;

import app.parser.AppUtils;

import java.util.Objects;

public final class RoomDismissListener implements View.OnClickListener {
   public final AlaskaCreateRoomActivity activity;
   public final DialogInterface dialog;

   @Override
   public final void onClick(View view) {
      AlaskaCreateRoomActivity roomActivity = this.activity;
      DialogInterface dialogInterface = this.dialog;
      // Throws for a null activity before the dialog is dismissed.
      Objects.requireNonNull(roomActivity);
      AppUtils.dismissDialog(dialogInterface);
      roomActivity.finish();
   }

   public RoomDismissListener(AlaskaCreateRoomActivity activity, DialogInterface dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
