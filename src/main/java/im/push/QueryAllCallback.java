/*
 * Finishes a message query started by MessageDataSource.loadMessages. It sorts the returned list
 * in place into Message's natural order, logs the time elapsed since startTime, and hands that
 * same list to the wrapped callback. When the wrapped callback is null, nothing is sorted, logged
 * or passed on.
 */
package im.push;

import android.util.Log;

import app.common.util.CommonUtils;
import app.chat.message3.Message;
import app.database.ResultCallback2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class QueryAllCallback implements ResultCallback2 {
    public final ResultCallback2 callback;
    public final String sourceId;
    public final long startTime;

    @Override
    final public void onResult(Object data) {
        ResultCallback2 callback = this.callback;
        String chatId = this.sourceId;
        long startTime = this.startTime;
        List<Message> messages = ((List<Message>) data);
        if (Objects.nonNull(callback)) {
            // A null result skips sorting and is passed on as null.
            if (messages != null) {
                Collections.sort(messages);
            }
            // Elapsed time is the current time minus startTime; a query started at 1000 and done
            // at 1250 logs "time : 250".
            Log.e("AlaskaMessageDataSource", CommonUtils.newStringBuilderTriple(
                    "queryAll done: ", chatId, " time : ").append(System.currentTimeMillis() - startTime).toString()
            );
            callback.onResult(messages);
        }
    }

    public QueryAllCallback(ResultCallback2 callback, String chatId, long startTime) {
        this.callback = callback;
        this.sourceId = chatId;
        this.startTime = startTime;
    }
}
