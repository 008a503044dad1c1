/*
 * Moves from the room level notice to the level web page: it opens a fixed page through the shared
 * launcher, then dismisses the dialog and finishes the room-creation activity.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;

import app.links.UrlLauncher;
import app.parser.AppUtils;

import java.util.Objects;

public final class RoomLevelPageListener implements View.OnClickListener {
   public final AlaskaCreateRoomActivity activity;
   public final DialogInterface dialog;

   @Override
   public final void onClick(View view) {
      AlaskaCreateRoomActivity roomActivity = this.activity;
      DialogInterface dialogInterface = this.dialog;
      Objects.requireNonNull(roomActivity);
      // Opening comes first so the launch still has a live activity as its context.
      UrlLauncher.getInstance().openUrl("http://levels.example/activity4/person_level/index.html", roomActivity);
      AppUtils.dismissDialog(dialogInterface);
      roomActivity.finish();
   }

   public RoomLevelPageListener(AlaskaCreateRoomActivity activity, DialogInterface dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
