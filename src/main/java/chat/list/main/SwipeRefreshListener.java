/*
 * Pull-to-refresh handler that schedules a ChatListRefreshTask, with refresh set to false, on the
 * tab fragment's handler.
 */
package chat.list.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.chat.list.main.ChatTabFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatTabFragment tabFragment;

    @Override
    public void onRefresh() {
        ChatTabFragment chatTabFragment = this.tabFragment;
        long delay = 0;
        // If there is no list fragment yet, the task runs 200 ms later and still does nothing if
        // the fragment is missing then; otherwise it is posted with no delay.
        if (chatTabFragment.listFragment == null) {
            delay = 200;
        }
        chatTabFragment.handler.postDelayed(new ChatListRefreshTask(chatTabFragment, false), delay);
    }

    public SwipeRefreshListener(ChatTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }
}
