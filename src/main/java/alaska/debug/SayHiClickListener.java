/*
 * Sends an "online" signal from the signed-in user to the user id typed on the debug message
 * screen, carrying a small JSON extra.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

import org.json.JSONObject;

public final class SayHiClickListener implements View.OnClickListener {

    public final DebugSettingMsgActivity activity;

    public SayHiClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String toUserId = CommonUtils.getTrimmedText(activity.userSignalIdEdit);
        // CommonUtils builds the extra from the key "say_hi_text" and the fixed text "lalala".
        JSONObject extra = CommonUtils.newJsonPair("say_hi_text", "lalala");
        // The sender id is read from UserSession at click time. The target id is the field's
        // trimmed text.
        SignalCenter.getInstance().sendSignal(UserSession.INSTANCE.getUserId(), toUserId, "online", extra);
    }
}
