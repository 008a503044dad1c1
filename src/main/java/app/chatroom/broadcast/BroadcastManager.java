/*
 * Queues broadcast messages and shows one at a time over the current screen. enqueue adds a
 * message and calls showNext when nothing is showing. showNext clears the last broadcast, takes
 * the first valid message and checks the user session and the current activity. It then builds the
 * view for the message type inside an overlay container added to the activity's content. A
 * 10-second timeout on the main-thread handler calls showNext again, so both methods share the
 * showing flag, the handler and the container.
 */
package app.chatroom.broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotec.chat.chatroom.broadcast.BaseBroadcastView;
import com.brivotec.chat.chatroom.broadcast.GameBroadcastView;
import com.brivotec.chat.chatroom.broadcast.GiftBroadcastView;
import com.brivotec.chat.chatroom.broadcast.PushBroadcastView;
import com.brivotec.chat.chatroom.broadcast.RedPocketBroadcastView;
import com.brivotec.chat.chatroom.broadcast.SysBroadcastView;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;

import app.Factory;
import app.ChatRoomManager;
import app.chatroom.main.ChatRoomFloatManager;
import app.parser.AppUtils;
import app.social.BcMessage;
import app.user.UserSession;
import ui.tabs.ActivityHolder;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BroadcastManager {
    /**
     * Maps message type codes to constructors of the matching view class; a type with no entry
     * yields null and nothing is shown.
     */
    public static final SparseArray<Factory<BaseBroadcastView, Context>> broadcastViews = new SparseArray<>();
    public static BroadcastManager instance = new BroadcastManager();
    /**
     * Overlay container reused across broadcasts; it is held weakly, so it is recreated once the
     * reference has been cleared.
     */
    public WeakReference<FrameLayout> containerRef;
    public Handler handler = new Handler(Looper.getMainLooper());
    public List<BcMessage> queue = new LinkedList<>();
    /**
     * True only after a renderer was created and shown; while it is true, enqueue only adds to the
     * queue.
     */
    public boolean showing = false;
    /**
     * Posted 10 seconds after each show, so the next message then replaces the current one.
     */
    public Runnable timeoutRunnable = this::showNext;

    static {
        broadcastViews.put(1, GiftBroadcastView::new);
        broadcastViews.put(2, SysBroadcastView::new);
        broadcastViews.put(3, GameBroadcastView::new);
        broadcastViews.put(4, RedPocketBroadcastView::new);
        broadcastViews.put(257, PushBroadcastView::new);
    }

    public void enqueue(BcMessage bcMessage) {
        // Messages with a non-positive type or no data are dropped here and never reach the queue.
        if (bcMessage != null && bcMessage.type > 0 && bcMessage.data != null) {
            this.queue.add(bcMessage);
            if (!this.showing) {
                showNext();
            }
        }
    }

    /**
     * Attempts at most one message per call: it is either shown, or dropped while the queue waits
     * for the next enqueue or timeout.
     */
    public void showNext() {
        Handler handler = this.handler;
        BroadcastRenderer broadcastRenderer = null;
        // Cancels the pending timeout before the old view is torn down, so an earlier timeout
        // cannot cut the next broadcast short.
        handler.removeCallbacksAndMessages(null);
        removeContainer();
        this.showing = false;
        if (AppUtils.isEmptyCollection(this.queue)) {
            return;
        }
        Iterator<BcMessage> it = this.queue.iterator();
        while (it.hasNext()) {
            BcMessage bcMessage = it.next();
            if (bcMessage == null || !(bcMessage.type > 0 && bcMessage.data != null)) {
                continue;
            }
            // Removed before any check, so a message that cannot be shown now is lost rather than
            // retried.
            it.remove();
            removeContainer();
            try {
                int type = bcMessage.type;
                if (UserSession.INSTANCE.isCurrentUserValid()) {
                    Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        ChatRoomManager.ActivityPredicate checker = ChatRoomManager.getInstance().activityPredicate;
                        boolean isValidRoomActivity;
                        // Without a registered predicate, no activity may show broadcasts.
                        if (checker != null) {
                            isValidRoomActivity = checker.matches(currentActivity);
                            // inside a chat room, broadcasts are only shown in room mode 1
                            if (isValidRoomActivity && currentActivity instanceof ChatRoomActivity) {
                                if (1 == ChatRoomFloatManager.getInstance().getRoomMode()) {
                                    isValidRoomActivity = true;
                                } else {
                                    isValidRoomActivity = false;
                                }
                            }
                        } else {
                            isValidRoomActivity = false;
                        }
                        if (isValidRoomActivity) {
                            View findViewById = currentActivity.findViewById(android.R.id.content);
                            // Content root is not a FrameLayout: the message is dropped and
                            // showing stays false.
                            if (!(findViewById instanceof FrameLayout)) {
                                return;
                            }
                            WeakReference<FrameLayout> weakReference = this.containerRef;
                            if (weakReference == null || weakReference.get() == null) {
                                this.containerRef = new WeakReference<>(new FrameLayout(AppUtils.getAppContext()));
                            }
                            FrameLayout frameLayout = this.containerRef.get();
                            ((FrameLayout) findViewById).addView(frameLayout);
                            Context context = findViewById.getContext();
                            Factory<BaseBroadcastView, Context> broadcastViewFactory = broadcastViews.get(type);
                            if (broadcastViewFactory != null) {
                                broadcastRenderer = broadcastViewFactory.create(context);
                            }
                            // For an unmapped type, the empty container stays attached and showing
                            // stays false until the next showNext call removes it.
                            if (broadcastRenderer != null) {
                                this.showing = true;
                                broadcastRenderer.show(frameLayout, bcMessage);
                                // Example: a gift message is shown now and a system message is
                                // enqueued a second later; the second waits until this fires ten
                                // seconds after the first was shown, unless showNext is called
                                // sooner.
                                this.handler.postDelayed(this.timeoutRunnable, 10000);
                            }
                            return;
                        }
                    }
                    // Reached when the activity is missing, finishing or not allowed; the taken
                    // message is discarded.
                    this.handler.removeCallbacksAndMessages(null);
                    removeContainer();
                    this.showing = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Detaches the container from its parent and clears the broadcast views inside it for reuse;
     * does nothing if no container exists or it was collected.
     */
    public final void removeContainer() {
        WeakReference<FrameLayout> weakReference = this.containerRef;
        if (weakReference == null) {
            return;
        }
        FrameLayout frameLayout = weakReference.get();
        if (frameLayout != null) {
            if (frameLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
            }
            frameLayout.removeAllViews();
        }
    }
}
