/*
 * Runnable that scrolls the message list to its last item, using the item count of the adapter at
 * run time; with no items the position passed is -1.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationFragment;

public final class ScrollToLastRunnable implements Runnable {
    public final ConversationFragment fragment;

    public ScrollToLastRunnable(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ConversationFragment fragment = this.fragment;
        fragment.messageRecyclerView.scrollToPosition(fragment.adapter.items.size() - 1);
    }
}
