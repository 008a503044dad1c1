/*
 * Maps chat Message objects to and from rows of the "chat_content" table. Common fields are
 * written and read here, and the message's own toContentValues and readCursor handle columns
 * specific to its concrete type, which ContentFactoryRegistry picks from the stored content type.
 */
package app.chat.db;

import android.content.ContentValues;
import android.database.Cursor;

import app.dao.BaseDao;
import app.chat.message3.Message;
import app.message.factory.ContentFactoryRegistry;

public class ChatContentTable extends BaseDao {
    public ChatContentTable() {
        super("chat_content");
    }

    @Override // app.dao.BaseDao
    public void fillValues(ContentValues contentValues, Object item) {
        Message message = (Message) item;
        contentValues.put("id", message.remoteId);
        contentValues.put("content", message.content);
        contentValues.put("content_type", message.type);
        contentValues.put("content_time", Long.valueOf(message.timestamp));
        contentValues.put("source", Integer.valueOf(message.direction));
        contentValues.put("message_status", Integer.valueOf(message.status));
        contentValues.put("me_id", message.selfId);
        contentValues.put("is_show_time", Integer.valueOf(message.read ? 1 : 0));
        // Runs after the common puts, so a subclass can add its own columns, and any key it reuses
        // overrides the value set above.
        message.toContentValues(contentValues);
    }

    @Override // app.dao.BaseDao
    public Object readRow(Cursor cursor) {
        // Indexes assume the projection id, me_id, content, content_type, content_time, source,
        // message_status, is_show_time, which differs from the put order in fillValues.
        String content = cursor.getString(2);
        String contentType = cursor.getString(3);
        // The message is created from its type and content first, so the concrete class exists
        // before the shared fields are filled in.
        Message message = ContentFactoryRegistry.INSTANCE.create(contentType, content);
        message.remoteId = cursor.getString(0);
        message.selfId = cursor.getString(1);
        message.timestamp = cursor.getLong(4);
        message.direction = cursor.getInt(5);
        message.status = cursor.getInt(6);
        // is_show_time holds the read flag as 1 or 0; any value other than 1 reads as false.
        message.read = cursor.getInt(7) == 1;
        message.readCursor(cursor);
        return message;
    }
}
