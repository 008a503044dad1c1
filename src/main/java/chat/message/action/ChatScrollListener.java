/*
 * Calls the fragment's updateOptions each time the message list's scrolling comes to rest.
 */
package chat.message.action;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatMessageFragment fragment;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so dragging and settling frames do nothing and the refresh
        // runs once per scroll end.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            String tag = ChatMessageFragment.TAG;
            fragment.updateOptions();
        }
    }

    public ChatScrollListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }
}
