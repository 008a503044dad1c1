package app.chat.list3;

import com.video.live.ui.message.chat.ChatListFragment;

public final class ChatListRefreshTask implements Runnable {
    public final ChatListFragment fragment;

    @Override
    public final void run() {
        // contactsType is read when the task runs, not when it was posted.
        ChatListFragment chatListFragment = this.fragment;
        chatListFragment.presenter.refreshContacts(chatListFragment.contactsType);
    }

    public ChatListRefreshTask(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }
}
