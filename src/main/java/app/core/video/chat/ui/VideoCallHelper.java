package app.core.video.chat.ui;

import android.view.View;

import com.brivotec.user.domain.User;

import app.chat.message3.Message;
import app.launcher.DialOutLauncher;
import app.videochat.signal.SignalCenter;

/**
 * Call actions of the call rows in a chat: a timed-out call is dialled again from its row.
 */
public class VideoCallHelper {

    /**
     * Opens the dial-out screen for the row's peer (a new call, so the old roomId is not reused);
     * nothing happens while another call is active.
     */
    public void redial(View view, Message item, String roomId) {
        if (SignalCenter.getInstance().callActive) {
            return;
        }
        DialOutLauncher launcher = new DialOutLauncher();
        launcher.params.putParcelable("mUser", new User(item.remoteId, ""));
        launcher.withNeedLike(false);
        launcher.launch(view.getContext());
    }
}
