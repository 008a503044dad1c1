package alaska.debug;

import android.text.TextUtils;
import android.view.View;

import video.room.core.VideoSdkRemoteConfig;

import com.video.live.debug.DebugSettingActivity;

/**
 * Long press on the video sdk line switches the test override between the two video SDKs
 * (agora and zego) that CallSession picks from, then shows the new value.
 */
public final class ToggleChannelLongClickListener implements View.OnLongClickListener {
    public final DebugSettingActivity activity;

    public ToggleChannelLongClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoSdkRemoteConfig config = VideoSdkRemoteConfig.INSTANCE;
        // The SDK in use now: the override when set, else the remote value.
        String current = !TextUtils.isEmpty(config.sdkName) ? config.sdkName
                : config.getString("video_sdk", "agora");
        config.sdkName = TextUtils.equals(current, "zego") ? "agora" : "zego";
        this.activity.bindVideoSdkInfo();
        return true;
    }
}
