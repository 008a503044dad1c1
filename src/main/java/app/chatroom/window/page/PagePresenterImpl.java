/*
 * Shows rooms as swipeable pages in a RecyclerView. attachView moves the rooms waiting in the
 * shared RoomQueue into a new adapter; when it is called again with type "float" and an adapter
 * already exists, it keeps that adapter and resumes at the last page. Each attach builds a new
 * layout manager, scrolls to the start index and locks scrolling for one second.
 * DelayedFlagHandler does the locking and posts ResetFlagTask on the main looper to unlock. Pages
 * that leave the window clear their room view.
 */
package app.chatroom.window.page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.page.ChatRoomPageLayoutManager;
import com.brivotec.domain.ChatRoom;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chatroom.main.ChatRoomItemViewHolder;
import chatroom.queue.RoomQueue;
import app.chat.scan.ChildAttachListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PagePresenterImpl implements PagePresenter {
    public DelayedFlagHandler handler;
    public ChatRoomPageLayoutManager layoutManager;
    public PageAdapter adapter;
    public ChatRoomPageLayoutManager.PageChangeListener pageListener;


    public PagePresenterImpl() {
        this.handler = new DelayedFlagHandler();
        this.pageListener = new PageLayoutListener(this);
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        ChatRoomPageLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            layoutManager.scrollEnabled = enabled;
        }
    }


    @Override
    public void attachView(ChatRoomActivity activity, View container, ChatRoom room, String type) {
        if (!(container instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) container;
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        RoomQueue queue = RoomQueue.INSTANCE;
        // The start page defaults to the queue's index.
        int index = queue.index;

        if ("float".equals(type) && this.layoutManager != null && this.adapter != null) {
            ChatRoomPageLayoutManager oldLayoutManager = this.layoutManager;
            // Example: a user who left from page 3 comes back to page 3, whatever the queue index
            // is.
            index = oldLayoutManager.currentPosition;
        } else {
            this.adapter = new PageAdapter();
            // The queue is copied and then cleared, so each queued list feeds one adapter only.
            ArrayList<ChatRoom> rooms = new ArrayList<>(queue.rooms);
            queue.rooms.clear();
            this.adapter.addAll(rooms);
        }

        // A new layout manager is built each time, because one RecyclerView layout manager cannot
        // be attached to two views.
        this.layoutManager = new ChatRoomPageLayoutManager();
        this.layoutManager.currentPosition = index;
        this.layoutManager.pageListener = pageListener;
        recyclerView.setLayoutManager(this.layoutManager);
        PageAdapter adapter = this.adapter;
        adapter.activityRef = new WeakReference<>(activity);
        adapter.roomType = type;
        // Holders created later read this as their position.
        adapter.initialPosition = index;
        recyclerView.setAdapter(this.adapter);
        recyclerView.scrollToPosition(index);
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener() {

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if(viewHolder instanceof ChatRoomItemViewHolder) {
                    ((ChatRoomItemViewHolder)viewHolder).clearRoomView();
                }
            }
        });

        // Scrolling is locked right after attach and unlocked one second later.
        this.handler.scheduleReset(this.layoutManager);
    }



    @Override
    public void destroy() {
        layoutManager = null;
        // Cancels a pending unlock, so nothing touches the layout manager after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    public static class PageAdapter extends MultiTypeAdapter {
        public String roomType = "";
        public WeakReference<ChatRoomActivity> activityRef;
        public int initialPosition;

        public PageAdapter() {
            this.addTypeWithLayout(0, LayoutIds.item_chat_room_page, ChatRoomItemViewHolder.class);
        }

        @Override
        @NonNull
        public ChatRoomItemViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            ChatRoomItemViewHolder holder = (ChatRoomItemViewHolder) super.createHolder(parent, viewType);
            holder.pendingInvite = this.roomType;
            WeakReference<ChatRoomActivity> activityRef = this.activityRef;
            // If the activity is already gone, the holder gets a weak reference to null.
            ChatRoomActivity activity = activityRef != null ? activityRef.get() : null;
            holder.activityRef = new WeakReference<>(activity);
            holder.position = initialPosition;
            return holder;
        }
    }

    public static class DelayedFlagHandler extends Handler {
        public WeakReference<ChatRoomPageLayoutManager> managerRef;

        public DelayedFlagHandler() {
            // Bound to the main looper, so the unlock runs on the UI thread whichever thread
            // creates the handler.
            super(Looper.getMainLooper());
        }

        public void scheduleReset(ChatRoomPageLayoutManager layoutManager) {
            if (layoutManager != null) {
                layoutManager.scrollEnabled = false;
            }
            // A weak reference keeps a pending unlock from holding a dropped layout manager alive.
            this.managerRef = new WeakReference<ChatRoomPageLayoutManager>(layoutManager);
            this.postDelayed(new ResetFlagTask(this), 1000L);
        }
    }
}
