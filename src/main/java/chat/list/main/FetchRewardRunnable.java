/*
 * Runnable that asks a MainChatRoomFragment's task helper to fetch the reward item count.
 */
package chat.list.main;

import com.brivotec.chat.list.main.MainChatRoomFragment;
import com.brivotec.chat.task.ChatTaskHelper;

public final class FetchRewardRunnable implements Runnable {
    public final MainChatRoomFragment fragment;

    @Override
    public void run() {
        // The helper is read at run time, so if the fragment has none yet the run does nothing.
        ChatTaskHelper chatTaskHelper = this.fragment.taskHelper;
        if (chatTaskHelper != null) {
            chatTaskHelper.fetchRewardItemCount();
        }
    }

    public FetchRewardRunnable(MainChatRoomFragment fragment) {
        this.fragment = fragment;
    }
}
