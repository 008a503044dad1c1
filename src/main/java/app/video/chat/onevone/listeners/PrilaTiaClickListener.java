/*
 * Click handler for the PrilaTia game icon in the bottom panel: it stops the icon's animation,
 * rejects peers whose signal version is below 3 with a toast, and otherwise fetches the game
 * result if PrilaTia is already loaded, or asks the peer to load it and checks back after a
 * second.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import app.parser.AppUtils;
import app.common.util.CommonUtils;
import app.util2.ToastUtils;
import app.user.UserSession;
import app.video.chat.R;
import app.videochat.signal.SignalCenter;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.VideoChatBottomPanelFragment;
import com.brivotec.video.chat.ui.onevone.game.PrilaTiaPresenter;

public final class PrilaTiaClickListener implements View.OnClickListener {
    public final VideoChatBottomPanelFragment fragment;

    public PrilaTiaClickListener(VideoChatBottomPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getPrilaTiaIcon().clearAnimation();
        // A version below 3 shows the too-old toast and logs no click event.
        if (fragment.friendSignalVersion < 3) {
            ToastUtils.show(AppUtils.getAppContext(), R.string.too_old_tips);
        } else {
            if (AppUtils.isPrilaTiaLoaded()) {
                PrilaTiaPresenter presenter = fragment.prilaTiaPresenter;
                String callId = fragment.chatRoomId;
                User friend = fragment.friend;
                presenter.fetchResult(callId, friend == null ? null : friend.id, true);
            } else {
                // Loading is shown while the friend_load_sexy_game signal goes to the peer;
                // PrilaTiaLoadCheckRunnable runs 1000 ms later on the fragment's main handler.
                fragment.showLoading();
                SignalCenter signalCenter = SignalCenter.getInstance();
                User friend = fragment.friend;
                String friendId = friend == null ? null : friend.id;
                signalCenter.sendSignal(UserSession.INSTANCE.getCurrentUser(), friendId, "friend_load_sexy_game", null);
                fragment.mainHandler.postDelayed(new PrilaTiaLoadCheckRunnable(fragment), 1000L);
            }
            // Logged for both branches, with a null friend_id when no friend is set.
            String callId = fragment.chatRoomId;
            User friend = fragment.friend;
            CommonUtils.sendBundleStrings("friend_id", friend != null ? friend.id : null, "call_id", callId, "click_start_sexy_game");
        }
    }
}
