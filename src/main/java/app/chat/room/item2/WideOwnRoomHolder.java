/*
 * Create-my-room card in the wide layout. It applies the 325 dp layout first so voiceWaveView
 * exists, then runs the shared own-room binding, which hides both hot rows.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

public class WideOwnRoomHolder extends OwnRoomHolder {
    public WideOwnRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        applyWideLayout();
        super.bindClickListener(clickListener);
    }
}
