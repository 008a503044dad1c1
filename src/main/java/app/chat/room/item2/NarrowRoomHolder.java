/*
 * Binds a regular room card in the narrow, weight-shared layout. It switches the layout first so
 * the wave and hot views exist, runs the shared binding, then sets the name to 14 sp.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

public class NarrowRoomHolder extends RoomBindingHolder {
    public NarrowRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        applyNarrowLayout();
        super.bindClickListener(clickListener);
        this.nameView.setTextSize(14.0F);
    }
}
