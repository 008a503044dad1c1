/*
 * Room-list card holder that first runs the base ChatRoomViewHolder2 binding. It then applies
 * ChatRoomItemBinder styling to the same card through an AlaskaRoomItemBinding.
 */
package app.roomlist;

import android.view.View;

import com.brivotec.domain.ChatRoom;

import d.a.p.itembinding.AlaskaRoomItemBinding;
import app.chat.room.item.ChatRoomViewHolder2;

public class ChatRoomViewHolder extends ChatRoomViewHolder2 {
    public AlaskaRoomItemBinding cardHolder;
    public ChatRoomItemBinder roomBinder = new ChatRoomItemBinder();

    public ChatRoomViewHolder(View view) {
        super(view);
        this.cardHolder = AlaskaRoomItemBinding.bind(view);
    }

    /**
     * The order matters: the base bind runs first, so the binder's changes, such as the hidden
     * type badge and the label, are not overwritten.
     */
    @Override
    public void attachItem(ChatRoom chatRoom, int position) {
        super.attachItem(chatRoom, position);
        this.roomBinder.bind(getContext(), chatRoom, this.cardHolder);
    }
}
