package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;

import com.video.live.debug.DebugSettingActivity;

/**
 * Clears the chat room websocket entry in the default URL config, then shows the value read back from the
 * config.
 */
public final class ClearFifthFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        UrlConfigBase config = UrlConfig.DEFAULT;
        config.setChatroomWs("");
        activity.chatRoomWsEdit.setText(config.getChatroomWs());
    }

    public ClearFifthFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
