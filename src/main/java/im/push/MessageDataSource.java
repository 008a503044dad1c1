/*
 * Message store backed by the inherited messageDb. loadMessages queries by chat id and self id,
 * and QueryAllCallback sorts and times the result. saveMessage looks up the stored copy of a
 * message by remote id, self id and timestamp, and SaveMessageCallback updates that copy's status.
 */
package im.push;

import android.util.Log;

import d.a.callback.Callback;
import app.chat.api2.MessageStore;
import app.chat.message3.Message;
import app.database.ResultCallback2;

import java.util.List;

public class MessageDataSource extends MessageStore {

    @Override
    public void loadMessages(String chatId, String selfId, ResultCallback2<List<Message>> callback) {
        Log.e("AlaskaMessageDataSource", "queryAll: " + chatId);
        long startTime = System.currentTimeMillis();
        messageDb.query("id=? and me_id=?",
                new String[]{chatId, selfId},
                new QueryAllCallback(callback, chatId, startTime));
    }

    @Override
    public void saveMessage(final Message message, int status, final Callback<Message> callback) {
        // A null message returns at once and the callback is never called.
        if (message == null) return;
        try {
            loadMessage(message.remoteId, message.selfId, String.valueOf(message.timestamp),
                    new SaveMessageCallback(this, status, callback, message)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
