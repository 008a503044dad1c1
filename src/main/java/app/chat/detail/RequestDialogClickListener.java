/*
 * Click handler that requests storage permission with the requester's ignoreSaved flag set to
 * true. The result goes to MediaTipsCallback along with the tips view that it hides on a grant.
 */
package app.chat.detail;

import android.view.View;

import d.a.l1.permission.PermissionRequester;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class RequestDialogClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;
   public final View view;

   @Override
   public final void onClick(View v) {
      ChatDetailActivity activity = this.activity;
      View view = this.view;
      PermissionRequester requester = PermissionRequester.forSdcard();
      // The flag must be set before requestPermissions so that it applies to this request.
      requester.ignoreSaved = true;
      requester.requestPermissions(activity, new MediaTipsCallback(activity, view));
   }

   public RequestDialogClickListener(ChatDetailActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }
}
