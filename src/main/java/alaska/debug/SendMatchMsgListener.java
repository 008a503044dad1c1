/*
 * Debug-message button that sends a "match" signal from the current user to the peer id typed in
 * the signal field.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import com.video.live.debug.DebugSettingMsgActivity;

public final class SendMatchMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        SignalCenter signalCenter = SignalCenter.getInstance();
        // Passing null as the last argument sends the signal without any content object.
        signalCenter.sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "match", null);
    }

    public SendMatchMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
