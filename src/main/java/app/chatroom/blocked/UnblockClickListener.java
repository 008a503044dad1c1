/*
 * Turns a tap on a row's unblock button into an event-bus post carrying that row's user and
 * position.
 */
package app.chatroom.blocked;

import android.view.View;

import app.chatroom.seat.SeatInfo;

import org.greenrobot.eventbus.EventBus;
public final class UnblockClickListener implements View.OnClickListener {
    public final BlockedUserViewHolder holder;

    public UnblockClickListener(BlockedUserViewHolder blockedUserViewHolder) {
        this.holder = blockedUserViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BlockedUserViewHolder blockedUserViewHolder = this.holder;
        // 通过事件总线通知列表解除封禁
        EventBus.getDefault().post(new SeatInfo(blockedUserViewHolder.user, blockedUserViewHolder.position));
    }
}
