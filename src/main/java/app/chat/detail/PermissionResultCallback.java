package app.chat.detail;

import d.a.l1.permission.PermissionResultListener;
import app.util2.ToastUtils;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import com.video.mini.R;

/**
 * Call permission result: a grant starts the call (audio or video, as asked), and a denial only
 * shows the no-permission toast.
 */
public final class PermissionResultCallback implements PermissionResultListener {
   public final SimpleChatDetailActivity activity;
   public final boolean isAudioCall;

   @Override
   public final void onResult(boolean granted) {
      SimpleChatDetailActivity activity = this.activity;
      if (granted) {
         activity.startCall(this.isAudioCall);
      } else {
         ToastUtils.showShort(activity, R.string.app_no_permissions);
      }
   }

   public PermissionResultCallback(SimpleChatDetailActivity activity, boolean isAudioCall) {
      this.activity = activity;
      this.isAudioCall = isAudioCall;
   }
}
