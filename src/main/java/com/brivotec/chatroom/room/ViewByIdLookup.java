/*
 * Supplies one text view of a room card for ChatRoomViewHolder's Lazy, picked by index. Index 0
 * gives host name, 1 order count, 2 room name, 3 type label and 4 user count. root is cast to View
 * on each call, so a non-View root throws ClassCastException.
 */
package com.brivotec.chatroom.room;

import android.view.View;
import android.widget.TextView;

import app.core.chatroom.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
// Resolves one of the room card's text views, selected by index.
final class ViewByIdLookup extends Lambda implements Function0 {
    private final int index;
    private final Object root;

    ViewByIdLookup(int index, Object root) {
        super(0);
        this.index = index;
        this.root = root;
    }

    @Override
    public final Object invoke() {
        View val;
        int i = this.index;
        if (i == 0) {
            val = ((View) this.root).findViewById(R.id.host_name_view);
        } else if (i == 1) {
            val = ((View) this.root).findViewById(R.id.order_count_view);
        } else if (i == 2) {
            val = ((View) this.root).findViewById(R.id.room_name_view);
        } else if (i == 3) {
            val = ((View) this.root).findViewById(R.id.chat_room_type_tv);
        } else if (i == 4) {
            val = ((View) this.root).findViewById(R.id.user_count_view);
        } else {
            // An index outside 0 to 4 ends here, and throwing null raises a NullPointerException.
            throw null;
        }
        // The cast fails if an id does not hold Function0 TextView.
        return (TextView) val;
    }
}
