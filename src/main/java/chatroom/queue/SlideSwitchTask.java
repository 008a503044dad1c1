/*
 * Runs for a pager position after a slide. If the view holder there is a room item, it becomes the
 * current page and shows its invite dialog, and the page presenter's paging lock is reset. When
 * the page is one of the last two, rooms queued in RoomQueue are appended, or a KeyHolder is
 * posted to ask for more rooms of the queue's tag.
 */
package chatroom.queue;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.model.KeyHolder;
import app.chatroom.main.ChatRoomItemViewHolder;
import app.chatroom.window.page.PagePresenterImpl;
import app.chatroom.window.page.PageLayoutListener;

import app.parser.AppUtils;

import com.brivotec.chat.chatroom.main.page.ChatRoomPageLayoutManager;

import d.a.n1.recycler.ItemAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
public final class SlideSwitchTask implements Runnable {
    public final ChatRoomPageLayoutManager layoutManager;
    public final int position;

    @Override
    public final void run() {
        ChatRoomPageLayoutManager layoutManager = this.layoutManager;
        int position = this.position;
        // When there is no holder at the position, or it is not a room item holder, nothing
        // changes.
        RecyclerView.ViewHolder holder = layoutManager.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ChatRoomItemViewHolder) {
            layoutManager.currentPosition = position;
            ((ChatRoomItemViewHolder) holder).showInviteDialog("slide_switch_room");
            ChatRoomPageLayoutManager.PageChangeListener listener = layoutManager.pageListener;
            if (listener != null) {
                // The page listener must be a PageLayoutListener or this cast throws.
                PagePresenterImpl presenter = ((PageLayoutListener) listener).presenter;
                // After a page change paging is blocked for one second, as after attach.
                presenter.handler.scheduleReset(presenter.layoutManager);
                ItemAdapter adapter = presenter.adapter;
                // near the end of the list: append the queued rooms or ask for more
                if (adapter != null && position >= adapter.getItemCount() - 2) {
                    RoomQueue queue = RoomQueue.INSTANCE;
                    // The queue is copied and then cleared, so the same rooms are appended only
                    // once.
                    ArrayList list = new ArrayList<>(queue.rooms);
                    queue.rooms.clear();
                    if (AppUtils.isNotEmptyCollection(list)) {
                        presenter.adapter.addItems(list);
                    } else if (!queue.loading && !AppUtils.isNotEmptyCollection(queue.rooms)
                            && !TextUtils.isEmpty(queue.tag)) {
                        // loading is set before posting so later slides do not post again;
                        // pickRoom sets it back to false.
                        queue.loading = true;
                        EventBus.getDefault().post(new KeyHolder(queue.tag));
                    }
                }
            }
        }
    }

    public SlideSwitchTask(ChatRoomPageLayoutManager layoutManager, int position) {
        super();
        this.layoutManager = layoutManager;
        this.position = position;
    }
}
