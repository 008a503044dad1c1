/*
 * Maps ChatSession objects to and from rows of the "user_online_remind" table. fillValues writes
 * the other user's id, name and avatar, the logged-in account's id, the text and lastActive.
 * readRow rebuilds a session by column position, so the query's column order must stay 0 key, 1 to
 * 3 user, 4 account, 5 text, 6 time.
 */
package app.videochat.signal.remind;

import android.content.ContentValues;
import android.database.Cursor;

import app.model2.ChatSession;
import app.user.UserSession;
import com.brivotec.user.domain.User;
import app.dao.BaseDao;

public class RemindDao extends BaseDao {

    @Override
    public void fillValues(ContentValues contentValues, Object obj) {
        ChatSession session = (ChatSession) obj;
        contentValues.put("user_id", session.user.id);
        contentValues.put("user_name", session.user.name);
        contentValues.put("user_avatar", session.user.avatar);

        // A user must be logged in; a missing current user makes this throw before any value is
        // stored.
        String account_uid = UserSession.INSTANCE.getCurrentUser().id;
        contentValues.put("account_user_id", account_uid);

        contentValues.put("say_hi_text", session.text);
        contentValues.put("remind_time", session.lastActive);
    }

    @Override
    public Object readRow(Cursor cursor) {
        ChatSession session = new ChatSession();
        // Column positions are fixed, so reordering the table or the projection silently
        // mismatches fields.
        session.sessionKey = cursor.getLong(0);

        User user = new User();
        user.id = cursor.getString(1);
        user.name = cursor.getString(2);
        user.avatar = cursor.getString(3);
        session.user = user;
        // account_user_id column is read but not used
        cursor.getString(4);
        session.text = cursor.getString(5);
        session.lastActive = cursor.getLong(6);
        return session;
    }

    public RemindDao() {
        super("user_online_remind");
    }
}
