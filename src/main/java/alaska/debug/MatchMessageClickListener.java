package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.videochat.signal.SignalCenter;

import com.brivotec.user.domain.User;
import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Starts a plain "match" call to the entered peer, without the display video that
 * SendVideoMatchMsgListener adds.
 */
public final class MatchMessageClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        SignalCenter.getInstance().startCall(new User(peerId, ""), "-2", "match", null, false);
    }

    public MatchMessageClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
