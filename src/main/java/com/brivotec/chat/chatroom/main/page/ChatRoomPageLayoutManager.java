/*
 * Horizontal layout manager that pages through chat rooms one at a time with a PagerSnapHelper.
 * When scrolling settles, a snapped position different from currentPosition posts a
 * SlideSwitchTask 100 ms later, and scrollToPosition posts the same task. While the user drags,
 * snapRunnable polls every 50 ms. Once the room view's page is off its snap point and the local
 * user is broadcaster, it shows a confirm dialog, scrolls the page back and disables horizontal
 * scrolling. The recycler view is captured on attach, and all handler callbacks are dropped on
 * detach.
 */
package com.brivotec.chat.chatroom.main.page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.main.ChatRoomItemViewHolder;
import app.chatroom.window.page.PageLayoutListener;
import app.chatroom.window.page.PageDismissListener;
import app.chatroom.window.page.PageScrollClickListener;
import chatroom.queue.SlideSwitchTask;
import app.parser.AppUtils;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

public class ChatRoomPageLayoutManager extends FixedLinearLayoutManager {
    public int currentPosition = 0;
    public Handler handler = new Handler(Looper.getMainLooper());
    public PageChangeListener pageListener;
    public RecyclerView recyclerView;
    /**
     * Read by canScrollHorizontally; nothing in this class sets it back to true after snapRunnable
     * clears it.
     */
    public boolean scrollEnabled = true;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * When the room view has no View parent the runnable stops without reposting; a null or zero
     * snap distance means the page has not moved yet, so it polls again in 50 ms.
     */
    public Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            FrameLayout frameLayout = ChatRoomFloatManager.getInstance().roomView;
            if (frameLayout != null && (frameLayout.getParent() instanceof View)) {
                int[] calculateDistanceToFinalSnap = ChatRoomPageLayoutManager.this.snapHelper.calculateDistanceToFinalSnap(ChatRoomPageLayoutManager.this, (View) frameLayout.getParent());
                if (calculateDistanceToFinalSnap == null || calculateDistanceToFinalSnap[0] == 0) {
                    ChatRoomPageLayoutManager.this.handler.postDelayed(this, 50);
                    return;
                }
                // A positive distance targets the previous page and any other the next, so with
                // currentPosition 5 a distance of 120 targets 4 and -120 targets 6.
                int i = calculateDistanceToFinalSnap[0] > 0 ? ChatRoomPageLayoutManager.this.currentPosition - 1 : ChatRoomPageLayoutManager.this.currentPosition + 1;
                // A broadcaster has to confirm the switch first, so the page snaps back meanwhile
                boolean canSwitch = true;
                // Switching is blocked only when a listener, a room view and its dialog activity
                // all exist and the local user is broadcaster; in that case the dialog gets click
                // and dismiss listeners carrying the target position.
                if (ChatRoomPageLayoutManager.this.pageListener != null) {
                    PageLayoutListener listener = (PageLayoutListener) ChatRoomPageLayoutManager.this.pageListener;
                    ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
                    ChatRoomActivity showDialogActivity;
                    if (chatRoomView != null && (showDialogActivity = chatRoomView.getShowDialogActivity()) != null) {
                        boolean meBroadcaster = chatRoomView.isMeBroadcaster();
                        if (meBroadcaster) {
                            ChatRoomMenuHelper.showConfirmDialog(showDialogActivity, chatRoomView, new PageScrollClickListener(listener, i), new PageDismissListener(listener));
                        }
                        canSwitch = !meBroadcaster;
                    }
                }
                if (!canSwitch) {
                    // Scrolling by the snap distance moves the room's page back to its snapped
                    // place while the dialog is open.
                    ChatRoomPageLayoutManager.this.recyclerView.scrollBy(calculateDistanceToFinalSnap[0], 0);
                    ChatRoomPageLayoutManager.this.scrollEnabled = false;
                }
            }
        }
    };

    public interface PageChangeListener {
    }

    public ChatRoomPageLayoutManager() {
        // Orientation 0 is horizontal, and layout is not reversed.
        super(AppUtils.getAppContext(), 0, false);
        // Sets the static showing flag on ChatRoomItemViewHolder whenever a pager is created;
        // nothing here resets it.
        ChatRoomItemViewHolder.isShowing = true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (this.recyclerView == null) {
            return;
        }
        // State 0 is idle: polling stops and the snapped page decides whether to switch.
        if (state == 0) {
            this.handler.removeCallbacks(this.snapRunnable);
            View findSnapView = this.snapHelper.findSnapView(this);
            if (findSnapView == null) {
                return;
            }
            int position = getPosition(findSnapView);
            if (position != this.currentPosition) {
                ViewGroup viewGroup = this.recyclerView;
                if (viewGroup != null) {
                    // The switch is posted through the recycler view, so it needs a recycler view
                    // captured in onAttachedToWindow.
                    viewGroup.postDelayed(new SlideSwitchTask(this, position), 100);
                    return;
                }
                return;
            }
            return;
        }
        // State 1 is dragging; settling maps to 2 and does not start polling.
        int dragState = 1;
        if (state != 1) {
            dragState = 2;
        }
        if (dragState == 1) {
            this.handler.postDelayed(this.snapRunnable, 50);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        ViewGroup viewGroup = this.recyclerView;
        if (viewGroup != null) {
            viewGroup.postDelayed(new SlideSwitchTask(this, position), 100);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // A cleared flag blocks horizontal scrolling whatever the superclass allows.
        return this.scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView2) {
        super.onAttachedToWindow(recyclerView2);
        if (recyclerView2 != null) {
            this.recyclerView = recyclerView2;
            try {
                // The snap helper is attached only when no fling listener is set, because
                // attachToRecyclerView throws IllegalStateException if another one is present;
                // that exception is also caught and logged.
                if (recyclerView2.getOnFlingListener() == null) {
                    this.snapHelper.attachToRecyclerView(recyclerView2);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView2, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView2, recycler);
        // Removes snapRunnable and any other callback on this handler.
        this.handler.removeCallbacksAndMessages((Object) null);
    }
}
