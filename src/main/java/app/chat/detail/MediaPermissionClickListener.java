/*
 * Click handler that calls startCall(true) at once when storage permissions are held. Otherwise it
 * requests them with a PermissionResultCallback that makes the same call on a grant.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import app.ui.permission.CameraPermissionRequester;

public final class MediaPermissionClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      SimpleChatDetailActivity activity = this.activity;
      // Both branches end in startCall(true), either now or after the grant, so the call argument
      // is the same on either path.
      if (CameraPermissionRequester.hasStoragePermissions(activity)) {
         activity.startCall(true);
      } else {
         CameraPermissionRequester.requestStoragePermission(activity, new PermissionResultCallback(activity, true));
      }

   }

   public MediaPermissionClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
