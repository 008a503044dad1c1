/*
 * Regular room card in the wide layout. It fixes the width and selects the top hot row before the
 * shared binding fills the wave state, cover, name and count.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

public class WideRoomHolder extends RoomBindingHolder {
    public WideRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        applyWideLayout();
        super.bindClickListener(clickListener);
    }
}
