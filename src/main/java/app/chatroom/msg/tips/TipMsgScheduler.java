/*
 * Hands queued chat messages to their helpers one at a time on the main thread. drainTask takes
 * the head of the list and passes it to handleChatMsg when its payload is a MsgViewHelper. It then
 * reposts itself after 200 ms, so it keeps polling even while the list is empty.
 */
package app.chatroom.msg.tips;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

import app.social.ChatMessage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TipMsgScheduler {
    public final List<ChatMessage> queue = new LinkedList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Hands one queued message to its helper every 200 ms
    public final Runnable drainTask = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            Iterator<ChatMessage> it = TipMsgScheduler.this.queue.iterator();
            if (it.hasNext()) {
                ChatMessage next = it.next();
                if (next != null) {
                    it.remove();
                    Object payload = next.payload;
                    if (payload instanceof MsgViewHelper) {
                        ((MsgViewHelper) payload).handleChatMsg(next);
                    }
                }
            }
            TipMsgScheduler tipMsgScheduler = TipMsgScheduler.this;
            // Clearing every callback first keeps only one drain loop scheduled, but it also drops
            // anything else posted to this handler.
            tipMsgScheduler.handler.removeCallbacksAndMessages(null);
            tipMsgScheduler.handler.postDelayed(tipMsgScheduler.drainTask, 200L);
        }
    };
}
