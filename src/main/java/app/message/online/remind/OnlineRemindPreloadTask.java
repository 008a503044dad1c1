/*
 * Runnable that fetches the chat history of the user at one adapter position. When the fetch
 * completes, OnlineRemindLoadCallback continues the say-hi batch.
 */
package app.message.online.remind;

import app.model2.ChatSession;
import app.ui.widget.ItemClickAdapter;

import com.video.live.ui.message.online.OnlineRemindPresenter;

public final class OnlineRemindPreloadTask implements Runnable {

    public final OnlineRemindPresenter presenter;
    public final ItemClickAdapter adapter;
    public final int position;

    public OnlineRemindPreloadTask(OnlineRemindPresenter presenter, ItemClickAdapter adapter, int position) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // 获取他的聊天记录
        ChatSession chatSession = (ChatSession) adapter.getItem(position);

        // The position is fixed at construction, and the same index is passed to the callback, so
        // both act on one row.
        presenter.dataStore.fetchChatHistory(
                chatSession.user.id,
                "message",
                new OnlineRemindLoadCallback(presenter, adapter, position),
                "im"
        );
    }
}
