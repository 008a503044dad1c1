/*
 * Room card that binds nothing. createView still inflates the layout and caches the child views,
 * but no layout, text, image or click listener is applied.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

public class EmptyRoomHolder extends RoomItemHolder {
    public EmptyRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
    }
}
