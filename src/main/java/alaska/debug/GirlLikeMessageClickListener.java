package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

import org.json.JSONObject;

/**
 * Sends a "like" signal, as a host does after liking someone in matching, to the peer id typed in
 * the field. The receiver opens the dial-out screen with the tip text.
 */
public final class GirlLikeMessageClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        JSONObject extra = CommonUtils.newJsonPair("match_tips", "I like you");
        SignalCenter.getInstance().sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "like", extra);
    }

    public GirlLikeMessageClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
