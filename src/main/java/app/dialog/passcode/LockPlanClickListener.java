/*
 * On click, opens LockPlanActivity for the passcode dialog's room, passing its id and lifetime in
 * days, then dismisses that dialog.
 */
package app.dialog.passcode;

import android.content.Context;
import android.view.View;

import app.parser.AppUtils;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.chat.chatroom.lock.LockPlanActivity;
import com.brivotec.domain.ChatRoom;

public final class LockPlanClickListener implements View.OnClickListener {
  public final RoomPasscodeDialog dialog;

  public LockPlanClickListener(RoomPasscodeDialog roomPasscodeDialog) {
    this.dialog = roomPasscodeDialog;
  }

  public final void onClick(View view) {
    RoomPasscodeDialog dialog = this.dialog;
    Context context = view.getContext();
    ChatRoom room = dialog.room;
    // The context comes from the clicked view, and the activity is started before the dialog is
    // dismissed.
    LockPlanActivity.start(context, room.roomId, room.getLifetimeDays());
    AppUtils.dismissDialog(dialog);
  }
}
