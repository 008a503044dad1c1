/*
 * Runs after a session's chat history is fetched. It performs the quick say-hi for that row, then
 * looks for the next row whose session has a message and continues the batch from there.
 */
package app.message.online.remind;

import app.model2.ChatSession;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.ui.widget.ItemClickAdapter;

import com.video.live.ui.message.online.OnlineRemindPresenter;

public final class OnlineRemindLoadCallback implements Callback {

    public final OnlineRemindPresenter presenter;
    public final ItemClickAdapter adapter;
    public final int position;

    public OnlineRemindLoadCallback(OnlineRemindPresenter presenter, ItemClickAdapter adapter, int position) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {

        presenter.quickSayHi(adapter, position);

        // The default is the item count, which means no later row qualified.
        int nextIndex = adapter.getItemCount();

        // 查找下一个item进行 say hi处理
        for (int i = position + 1; i < adapter.getItemCount(); i++) {

            ChatSession chatSession = (ChatSession) adapter.getItem(i);
            if (!chatSession.hasMessage()) {
                continue;
            }

            // Example: for position 2, where row 3 has no message and row 4 has one, nextIndex is
            // 4; with no match it stays at the count.
            nextIndex = i;
            break;
        }

        presenter.sayHiBatch(nextIndex, adapter);
    }
}
