/*
 * Permission result listener that calls startCall(false) when granted and shows the no-permissions
 * toast otherwise. Unlike PermissionResultCallback, the call argument is fixed at false rather
 * than passed in.
 */
package app.chat.detail;

import d.a.l1.permission.PermissionResultListener;
import app.util2.ToastUtils;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import com.video.mini.R;

public final class PermissionDenyCallback implements PermissionResultListener {
   public final SimpleChatDetailActivity activity;

   @Override
   public final void onResult(boolean granted) {
      SimpleChatDetailActivity activity = this.activity;
      if (granted) {
         activity.startCall(false);
      } else {
         ToastUtils.showShort(activity, R.string.app_no_permissions);
      }
   }

   public PermissionDenyCallback(SimpleChatDetailActivity activity) {
      this.activity = activity;
   }
}
