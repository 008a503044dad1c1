package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import app.ui.click.DebouncedClickListener;
import app.ui.permission.PermissionHelper;

public class MediaPermissionClickListener2 extends DebouncedClickListener {

    public final ChatDetailActivity activity;

    public MediaPermissionClickListener2(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        SimpleChatDetailActivity activity = this.activity;
        // With permissions already held, the media picker opens at once. Otherwise they are
        // requested and MediaPermissionCallback takes the next step.
        if (PermissionHelper.hasPermissions(activity)) {
            activity.openMediaPicker(false);
        } else {
            PermissionHelper.requestPermissions(activity, new MediaPermissionCallback(activity));
        }
    }
}
