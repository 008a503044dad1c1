/*
 * Debug-message button that sends a "withdraw" signal from the current user to the typed peer id.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

import org.json.JSONObject;

public final class SendWithdrawMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        SignalCenter instance = SignalCenter.getInstance();

        // The content is {"content_type":"text","content":""}, a text message with an empty body.
        JSONObject jsonPair = new JSONObject();
        AppUtils.putJsonSafely(jsonPair, "content_type", "text");
        AppUtils.putJsonSafely(jsonPair, "content", "");

        // UserSession supplies the sender, and the peer comes only from the edit field.
        instance.sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "withdraw", jsonPair);

    }

    public SendWithdrawMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
