/*
 * Completes MessageDataSource.saveMessage after the lookup by remote id, self id and timestamp.
 * When stored copies are found, the first match takes the requested status and is written back
 * with updateMessage. When nothing is found, nothing is written.
 */
package im.push;

import d.a.callback.Callback;
import app.chat.api2.MessageStore;
import app.parser.AppUtils;
import app.chat.message3.Message;
import app.database.ResultCallback2;

import java.util.List;

public final class SaveMessageCallback implements ResultCallback2 {
    public final int status;
    public final Callback callback;
    public final Message message;
    public final MessageDataSource dataSource;

    public SaveMessageCallback(MessageDataSource dataSource, int status, Callback callback, Message message) {
        this.dataSource = dataSource;
        this.status = status;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onResult(Object data) {
        Message result = message;
        int status = this.status;
        MessageStore store = this.dataSource;
        Callback callback = this.callback;
        // The list's first element is taken as the stored record.
        if (AppUtils.isNotEmptyCollection((List<Message>) data)) {
            result = ((List<Message>) data).get(0);
            result.status = status;
            // The store update happens even when there is no callback.
            store.updateMessage(result);
            if (null == callback) return;
        } else if (null == callback) return;
        // The callback gets a null first argument plus either the updated stored copy or, with no
        // match, the caller's own message with its status unchanged.
        callback.onComplete(null, result);
    }
}
