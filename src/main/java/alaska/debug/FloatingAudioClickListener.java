package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;
import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Opens the floating audio call window for a test call with the peer id typed in the field.
 */
public final class FloatingAudioClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        String peerId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        BaseChat1v1Fragment.ChattingParams params = new BaseChat1v1Fragment.ChattingParams();
        // The same fixed test room id the debug dial buttons use.
        params.roomId = "-2";
        params.friend = new User(peerId, "");
        params.isAudioChat = true;
        FloatingAudioWindow.getInstance().showWindow(params, this.activity.getIntent(), null);
    }

    public FloatingAudioClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
