package app.chat.list3;

import com.video.live.ui.message.chat.ChatListFragment;

/**
 * Ends the pull-to-refresh spinner of the chat list; posted shortly after a failed refresh.
 */
public final class StopRefreshRunnable implements Runnable {
    public final ChatListFragment fragment;

    public StopRefreshRunnable(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setRefreshing(false);
    }
}
