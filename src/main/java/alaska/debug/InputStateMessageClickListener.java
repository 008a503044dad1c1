package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Sends an "input_state" (typing) signal to the entered peer id, so the peer's chat screen shows
 * the typing hint for a few seconds.
 */
public final class InputStateMessageClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        SignalCenter.getInstance().sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "input_state", null);
    }

    public InputStateMessageClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
