/*
 * Maps chat contact records to and from rows of the "chat_contact" table for the shared BaseDao.
 * fillValues flattens a contact and its two User objects (peer and owner) into named columns.
 * readRow rebuilds them from a cursor by column position, so the two stay in step only while the
 * query returns columns in the order fillValues puts them.
 */
package app.chat.db;

import android.content.ContentValues;
import android.database.Cursor;

import app.dao.BaseDao;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

public class ChatContactTable extends BaseDao {
    public ChatContactTable() {
        super("chat_contact");
    }

    @Override // app.dao.BaseDao
    public void fillValues(ContentValues contentValues, Object item) {
        // The cast throws ClassCastException for anything but a ChatContact, and peer and owner
        // must be non-null or the field reads below throw.
        ChatContact contact = (ChatContact) item;
        contentValues.put("friend_id", contact.peer.id);
        contentValues.put("friend_avatar", contact.peer.avatar);
        contentValues.put("friend_name", contact.peer.name);
        contentValues.put("me_id", contact.owner.id);
        contentValues.put("me_avatar", contact.owner.avatar);
        contentValues.put("me_name", contact.owner.name);
        contentValues.put("content", contact.remark);
        // legacyCount goes into content_type and legacyType into unread_msg_count; readRow
        // reverses the same pairing at indexes 7 and 9, so a round trip keeps each value in its
        // own field.
        contentValues.put("content_type", Integer.valueOf(contact.legacyCount));
        contentValues.put("chat_time", Long.valueOf(contact.timestamp));
        contentValues.put("unread_msg_count", Integer.valueOf(contact.legacyType));
        // A null badge string is stored as "", so readRow gives back "" rather than null for it.
        contentValues.put("user_badges", contact.peer.badgesJson != null ? contact.peer.badgesJson : "");
        contentValues.put("flag", contact.lastMessage);
        contentValues.put("last_msg_type", contact.lastMessageId);
    }

    @Override // app.dao.BaseDao
    public Object readRow(Cursor cursor) {
        // Indexes 0 to 12 follow the put order in fillValues: friend columns, me columns, then
        // content, content_type, chat_time, unread_msg_count, user_badges, flag and last_msg_type.
        ChatContact contact = new ChatContact();
        User owner = new User();
        User peer = new User();
        peer.id = cursor.getString(0);
        peer.avatar = cursor.getString(1);
        peer.name = cursor.getString(2);
        owner.id = cursor.getString(3);
        owner.avatar = cursor.getString(4);
        owner.name = cursor.getString(5);
        String content = cursor.getString(6);
        int contentType = cursor.getInt(7);
        long chatTime = cursor.getLong(8);
        int unreadCount = cursor.getInt(9);
        contact.peer = peer;
        contact.owner = owner;
        contact.remark = content;
        contact.legacyCount = contentType;
        contact.timestamp = chatTime;
        contact.legacyType = unreadCount;
        peer.badgesJson = cursor.getString(10);
        contact.lastMessage = cursor.getString(11);
        contact.lastMessageId = cursor.getString(12);
        return contact;
    }
}
