/*
 * Stores chat messages in a local table whose rows are matched by remote id, owner id and content
 * time. A load returns either a conversation's full history or the rows for one timestamp, sorted
 * before delivery. Saving first looks up the rows that match and hands the result to
 * IndexedItemCallback along with the state and callback. Updates go through UpdateTask.submitSync.
 */
package app.chat.api2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.chat.db.ChatContentTable;
import app.chat.message3.Message;
import app.dao.helper.DaoHelper;
import app.dao.helper.UpdateTask;
import app.database.ResultCallback2;
import d.a.callback.Callback;

public class MessageStore {
    public MessageStore() {
        this.messageDb = DaoHelper.create(ChatContentTable.class);
    }

    public DaoHelper<Message> messageDb;

    public void updateMessage(Message message) {
        DaoHelper<Message> messageDb = this.messageDb;
        String where = String.format("%s=? and %s=? and %s=?", "id", "me_id", "content_time");

        StringBuilder builder = (new StringBuilder());
        // Appending to an empty builder gives the same text as String.valueOf in saveMessage, so
        // both match the same content_time value.
        builder.append(message.timestamp);
        builder.append("");
        String[] params = new String[] { message.remoteId, message.selfId, builder.toString() };
        // Throws NullPointerException before any update if the DAO field is null.
        Objects.requireNonNull(messageDb);
        new UpdateTask(messageDb, message, where, params).submitSync();
    }

    public void loadMessage(String remoteId,
            String selfId,
            String timestamp, ResultCallback2<List<Message>> callback) {
        String where = String.format("%s=? and %s=? and %s=?", "id", "me_id", "content_time");
        String[] params = new String[] { remoteId, selfId, timestamp };
        ResultCallback2 task = new ResultCallback2<List<Message>>() {
            @Override
            public void onResult(List<Message> result) {
                if (callback != null) {
                    // Sorts the list in place by Message's natural order; a null result is passed
                    // on as is.
                    if (result != null) {
                        Collections.sort(result);
                    }

                    callback.onResult(result);
                }
            }
        };

        messageDb.queryAsync(where, params, task);
    }

    /**
     * Loads one owner's whole conversation with a peer and delivers it through
     * SortedListCallback2.
     */
    public void loadMessages(String remoteId, String selfId, ResultCallback2<List<Message>> callback) {
        String where = String.format("%s=? and %s=?", "id", "me_id");
        String[] params = new String[] { remoteId, selfId };
        SortedListCallback2 task = new SortedListCallback2(callback);
        messageDb.queryAsync(where, params, task);
    }

    public void saveMessage(Message message, final int state, Callback<Message> callback) {
        if (message == null) {
            return;
        }

        // Exceptions thrown while starting the lookup are printed and swallowed, and the callback
        // is not called from here.
        try {
            String timeText = String.valueOf(message.timestamp);
            ResultCallback2 listen = new IndexedItemCallback(this, state, callback);
            this.loadMessage(message.remoteId, message.selfId, timeText, listen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
