/*
 * Debug-message button that starts a "match" call to the typed peer id, carrying a sample video to
 * display.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.videochat.signal.SignalCenter;

import com.brivotec.user.domain.User;
import com.video.live.debug.DebugSettingMsgActivity;

import org.json.JSONObject;

public final class SendVideoMatchMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        // The call payload holds "display_video_url" and a "display_duration" of 5.
        JSONObject jsonPair = CommonUtils.newJsonPair("display_video_url", "http://img1.media-host.example/video/2020-06-02/video_5ed646c52085db00010bfe5f");
        AppUtils.putJsonSafely(jsonPair, "display_duration", 5);

        // The peer is a new User built from only the typed id and an empty second argument; every
        // other argument is fixed.
        SignalCenter.getInstance().startCall(new User(peerId, ""), "-2", "match", jsonPair, false);
    }

    public SendVideoMatchMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
