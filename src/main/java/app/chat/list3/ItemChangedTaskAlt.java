/*
 * Runnable that notifies the chat list fragment's adapter that the row at the captured position
 * changed; the position is fixed at construction and must still exist when run is called.
 */
package app.chat.list3;

import com.video.live.ui.message.chat.ChatListFragment;

public final class ItemChangedTaskAlt implements Runnable {
    public final ChatListFragment fragment;
    public final int position;

    @Override
    public final void run() {
        this.fragment.adapter.notifyItemChanged(this.position);
    }

    public ItemChangedTaskAlt(ChatListFragment chatListFragment, int position) {
        this.fragment = chatListFragment;
        this.position = position;
    }
}
