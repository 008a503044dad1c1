/*
 * Parses a "dalaba_ios" message into a BcMessage and enqueues it on the broadcast manager, but
 * only while the app is in the foreground. Messages that arrive in the background are dropped, not
 * deferred.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.chatroom.broadcast.BroadcastManager;
import app.social.BcMessage;
import d.a.n1.app.ForegroundTracker;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class DalabaHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        if (ForegroundTracker.getInstance().foreground) {
            JSONObject data = (JSONObject) msg.data;
            BcMessage bcMessage = BcMessage.parse(data);
            BroadcastManager.instance.enqueue(bcMessage);
        }
    }
}
