/*
 * Fills the shared text dialog layout with the notice shown when the user's level is too low to
 * create a room. It hides the title, shows the minimum level in the message, makes the close
 * button dismiss and finish the activity, and turns the count-down text into a link to the level
 * page.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;

import app.chatroom.entry.StringResources;
import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

import java.util.Locale;
import java.util.Objects;

public final class RoomLevelDialog implements DialogBinder {
   public final AlaskaCreateRoomActivity activity;

   @Override
   public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
      AlaskaCreateRoomActivity roomActivity = this.activity;
      LinearTextsBinding linearTextsBinding = (LinearTextsBinding)viewBinding;
      Objects.requireNonNull(roomActivity);
      linearTextsBinding.titleText.setVisibility(View.GONE);
      // The minimum level is read from the activity when the dialog is bound, not when this binder
      // is built, so it reflects the value at display time; Locale.US keeps its digits ASCII.
      String message = String.format(Locale.US, roomActivity.getString(StringResources.create_room_level_is_too_low), roomActivity.lowestCreateLevel);
      linearTextsBinding.priceText.setText(message);
      linearTextsBinding.closeButton.setVisibility(View.VISIBLE);
      linearTextsBinding.closeButton.setText(StringResources.okay);
      linearTextsBinding.closeButton.setOnClickListener(new RoomDismissListener(roomActivity, dialogInterface));
      linearTextsBinding.countDownText.setText(StringResources.see_my_level);
      linearTextsBinding.countDownText.setOnClickListener(new RoomLevelPageListener(roomActivity, dialogInterface));
   }

   public RoomLevelDialog(AlaskaCreateRoomActivity activity) {
      this.activity = activity;
   }
}
