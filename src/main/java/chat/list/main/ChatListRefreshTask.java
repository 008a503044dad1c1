/*
 * Deferred refresh step, posted on a ChatTabFragment's handler, that forwards a refresh flag to
 * the tab's list fragment.
 */
package chat.list.main;

import com.brivotec.chat.list.main.ChatListFragment;
import com.brivotec.chat.list.main.ChatTabFragment;

public final class ChatListRefreshTask implements Runnable {
    public final boolean refresh;
    public final ChatTabFragment tabFragment;

    @Override
    public void run() {
        ChatTabFragment chatTabFragment = this.tabFragment;
        boolean refresh = this.refresh;
        // The list fragment is read when the task runs, not when it is built, so one set in the
        // meantime is used; if it is still null, the task does nothing.
        ChatListFragment chatListFragment = chatTabFragment.listFragment;
        if (chatListFragment != null) {
            chatListFragment.refreshIfStale(refresh);
        }
    }

    public ChatListRefreshTask(ChatTabFragment tabFragment, boolean refresh) {
        this.tabFragment = tabFragment;
        this.refresh = refresh;
    }
}
