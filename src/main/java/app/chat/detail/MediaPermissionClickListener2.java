package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import app.ui.click.DebouncedClickListener;
import app.ui.permission.CameraPermissionRequester;

public class MediaPermissionClickListener2 extends DebouncedClickListener {

    public final ChatDetailActivity activity;

    public MediaPermissionClickListener2(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        SimpleChatDetailActivity activity = this.activity;
        // With camera permissions already held, the video call starts at once. Otherwise they are
        // requested and PermissionResultCallback starts it on grant.
        if (CameraPermissionRequester.hasCameraPermissions(activity)) {
            activity.startCall(false);
        } else {
            CameraPermissionRequester.requestCameraPermission(activity, new PermissionResultCallback(activity, false));
        }
    }
}
