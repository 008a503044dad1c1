/*
 * Prompts the user to follow the room host after a delay. bindView attaches the follow-status
 * presenter and posts a FollowHostRunnable on the main thread after a configured number of
 * seconds. onCheckFollowed shows the follow dialog and logs an event only when the host has an id,
 * is not followed yet, and an activity is available. unbindView removes pending callbacks so the
 * prompt cannot fire after unbind.
 */
package com.brivotec.chat.chatroom.view.dialog;

import android.os.Handler;
import android.os.Looper;

import app.common.util.CommonUtils;
import app.chatroom.dialog.follow.FollowHostDialog;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.dialog.FollowHostRunnable;
import app.chat.config2.DynamicChatConfig;
import app.user.profile.follow.FollowPresenter;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.users.follow.UserFollowStatusMvpView;

/**
 * 关注房主
 */
public class FollowHostDialogHelper extends BasePresenter implements UserFollowStatusMvpView {

    public Handler handler = new Handler(Looper.getMainLooper());
    public FollowPresenter followStatusPresenter = new FollowPresenter();
    public FollowHostDialog followDialog;

    @Override
    public void bindView(ChatRoomView v) {
        super.bindView(v);
        // v is dereferenced here, so bindView needs a non-null view.
        this.followStatusPresenter.attach(v.getContext(), this);
        // The config is in seconds: the default 180 gives 180 × 1000 = 180000 ms.
        long delay = DynamicChatConfig.getInstance().getLong("room_show_follow_tip_delay_seconds", 180L) * 1000L;
        this.handler.postDelayed(new FollowHostRunnable(this, v), delay);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // A null token removes every pending callback and message on this handler, including the
        // delayed follow runnable.
        this.handler.removeCallbacksAndMessages(null);
        this.followStatusPresenter.detach();
    }

    @Override
    public void onCheckFollowed(String userId, boolean isFollowed) {
        User hostUser = getChatRoomView().getHostUser();
        if (hostUser == null || !hostUser.hasId() || isFollowed) {
            return;
        }

        if (getChatRoomView().getShowDialogActivity() == null) {
            return;
        }

        // One dialog instance is created lazily and reused on every later prompt.
        if (this.followDialog == null) {
            this.followDialog = new FollowHostDialog(getChatRoomView());
        }

        this.followDialog.show();
        CommonUtils.sendBundleEventD(
                "room_id", getChatRoomView().getRoomId(),
                "host_id", hostUser.id,
                "follow_host_dialog_show"
        );
    }
}
