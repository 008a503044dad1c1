package app.chat.list3;

import com.video.live.ui.message.chat.ChatListFragment;

public final class ChatListRefreshTask implements Runnable {
    public final ChatListFragment fragment;

    @Override
    public final void run() {
        // Runs once the refreshed list is laid out, so the online status of the visible rows is loaded.
        ChatListFragment chatListFragment = this.fragment;
        chatListFragment.presenter.loadContactStatus(chatListFragment.recyclerView);
    }

    public ChatListRefreshTask(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }
}
