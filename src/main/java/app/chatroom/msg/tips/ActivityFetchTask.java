/*
 * Requests chat activities for the stored key and turns the ones not seen before into popup
 * messages. run() builds a callback, creates the activity service through the queue's provider and
 * enqueues getActivities with a JSON array parser. The callback filters the result against the
 * queue's shared pending list and records the new activities there. It then wraps each one in a
 * ChatMessage and passes the batch to the queue's listener.
 */
package app.chatroom.msg.tips;

import android.util.Log;

import com.brivotec.domain.ChatActivities;

import app.api.ChatroomActivityApi;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonArrayParser;
import app.parser.ChatActivityListParser;
import app.parser.ContextUtils;
import app.social.ChatMessage;

import java.util.List;

public class ActivityFetchTask implements Runnable {
    public final TipQueue queue;
    public final String key;

    public ActivityFetchTask(TipQueue tipQueue, String key) {
        this.queue = tipQueue;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public void run() {
        ApiProvider apiProvider = this.queue.throttle;
        String key = this.key;
        Callback callback = new Callback() {
            @Override // d.a.callback.Callback
            public void onComplete(RequestError requestError, Object result) {
                TipQueue tipQueue;
                List<ChatActivities> list = (List) result;
                // A null or empty result is dropped without touching the queue.
                if (ContextUtils.isNotEmptyCollection(list)) {
                    tipQueue = ActivityFetchTask.this.queue;
                    // Only activities not shown before are popped up
                    list.removeAll(tipQueue.pending);
                    // removeAll compares by ChatActivities equals, so a batch made only of
                    // activities already pending logs and returns here.
                    if (ContextUtils.isEmptyCollection(list)) {
                        Log.e("###", "has no new activities to show ~~");
                        return;
                    }
                    // New activities are recorded before dispatch, so a later fetch that returns
                    // them again finds nothing new.
                    tipQueue.pending.addAll(list);
                    ChatMessage[] chatMessageArr = new ChatMessage[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        // Each message is built with type code 4104 and carries exactly one
                        // activity.
                        ChatMessage chatMessage = new ChatMessage(4104);
                        chatMessage.activities = list.get(i);
                        chatMessageArr[i] = chatMessage;
                    }
                    // With no listener, the activities stay marked pending and are never offered
                    // again.
                    MsgPopupListener listener = tipQueue.listener;
                    if (listener != null) {
                        listener.onMsgPopup(chatMessageArr);
                    }
                }
            }
        };
        ((ChatroomActivityApi) apiProvider.createService()).getActivities(key).enqueue(new JsonArrayParser<>(callback, ChatActivityListParser.instance));
    }
}
