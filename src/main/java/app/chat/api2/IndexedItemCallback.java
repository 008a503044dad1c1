/*
 * Takes the first message of a database query result, sets its status to the stored index, saves
 * it through the MessageStore and reports the updated message to the optional callback.
 */
package app.chat.api2;

import app.chat.message3.Message;
import app.database.ResultCallback2;
import app.parser.AppUtils;

import d.a.callback.Callback;

import java.util.List;

public final class IndexedItemCallback implements ResultCallback2 {
    public final MessageStore room;
    public final int index;
    public final Callback callback;

    @Override
    public final void onResult(Object result) {
        MessageStore store = room;
        int i = index;
        Callback c = callback;
        List<Message> messages = (List<Message>) result;
        // A null or empty result does nothing, and the callback is then never called.
        if (AppUtils.isNotEmptyCollection(messages)) {
            Message message = messages.get(0);
            // Only the first element is updated. Any further messages in the list stay as they
            // are.
            message.status = i;
            store.updateMessage(message);
            if (c != null) {
                c.onComplete(null, message);
            }

        }
    }

    public IndexedItemCallback(MessageStore room, int index, Callback callback) {
        this.room = room;
        this.index = index;
        this.callback = callback;
    }
}
