/*
 * Click handler on a TipViewHolder's item view that dismisses the tip and posts a RoomSeatInfo of
 * kind 8 holding a copy of the row's extra data.
 */
package app.room.userlist;

import android.os.Bundle;
import android.view.View;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
public final class TipDismissClickListener implements View.OnClickListener {
    public final TipViewHolder holder;

    public TipDismissClickListener(TipViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TipViewHolder it;
        it = this.holder;
        User user = it.user;
        if (user != null) {
            // Clearing verified keeps the tip hidden if the same user object is bound again, since
            // TipViewHolder shows the tip only while verified is true.
            user.getParcelable(ChatUserExtra.class).verified = false;
        }
        it.tipView.setVisibility(View.GONE);
        Bundle extras = it.extraData;
        RoomSeatInfo event = new RoomSeatInfo(8);
        event.extras.putAll(extras);
        EventBus.getDefault().post(event);
    }

}
