/*
 * List item that shows a bottom tip for a user whose ChatUserExtra verified flag is set. It keeps
 * that extra's Bundle for TipDismissClickListener, which the constructor installs on the whole
 * item view.
 */
package app.room.userlist;

import android.os.Bundle;
import android.view.View;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;

public class TipViewHolder extends ItemViewHolder {
   public final View tipView;
   public User user;
   public Bundle extraData;

    @Override
    public void attachItem(Object data, int position) {
        // The data must be a User; anything else throws ClassCastException here.
        User item = (User) data;
        super.attachItem(item, position);
        this.user = item;
        if (item.getParcelable(ChatUserExtra.class).verified) {
            this.tipView.setVisibility(View.VISIBLE);
        } else {
            this.tipView.setVisibility(View.GONE);
        }

        extraData = item.getParcelable(ChatUserExtra.class).extras;
    }

    /**
     * Listeners passed to the holder through this method are ignored.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
    }
    public TipViewHolder(View itemView) {
        super(itemView);
        this.tipView = itemView.findViewById(ViewIds.view_bottom_action_tip);
        itemView.setOnClickListener(new TipDismissClickListener(this));
    }
}
