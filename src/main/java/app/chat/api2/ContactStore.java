/*
 * Keeps chat contacts in a local table through an asynchronous DAO. It loads the current user's
 * contacts newest first, loads or deletes one contact by friend and owner ids, and inserts new
 * ones. Every query filters on the "me_id" column, so results belong to a single owner. Saving
 * also schedules a delayed main-thread run of EventBusPoster.
 */
package app.chat.api2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.domain.ChatContact;

import java.util.List;

import app.chat.db.ChatContactTable;
import app.dao.helper.DaoHelper;
import app.database.ResultCallback2;
import app.user.UserSession;

public class ContactStore {
    public ContactStore() {
        this.contactDb = DaoHelper.create(ChatContactTable.class);
        this.contactHelper = new UserLookupService();
    }

    public DaoHelper<ChatContact> contactDb;
    public UserLookupService contactHelper;

    public void loadContacts(ResultCallback2<List<ChatContact>> callback) {
        // Results pass through SortedListCallback before they reach the caller's callback.
        SortedListCallback resultCallback = new SortedListCallback(callback);
        String where = String.format("%s=?", "me_id");
        // A current user must exist, and its id scopes the query.
        String[] params = new String[] { UserSession.INSTANCE.getCurrentUser().id };
        String order = "chat_time DESC";
        contactDb.queryAsyncOrdered(where, params, order, null, resultCallback);
    }

    public void removeContact(ChatContact contact) {
        // Deletion needs a peer and an owner, each with a non-empty id; otherwise the call does
        // nothing.
        if (contact != null && contact.peer != null) {
            if (contact.owner != null) {
                if (!TextUtils.isEmpty(contact.peer.id) &&
                        !TextUtils.isEmpty(contact.owner.id)) {

                    String where = String.format("%s=? and %s=?", "friend_id", "me_id");
                    String[] params = new String[] { contact.peer.id, contact.owner.id };
                    contactDb.deleteAsync(where, params);
                }
            }
        }
    }

    public void saveContact(ChatContact contact) {
        if (contact == null) {
            return;
        }
        contactDb.insertAsync(contact);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = EventBusPoster.INSTANCE;
        // EventBusPoster runs on the main looper 500 ms after the insert is queued.
        handler.postDelayed(task, 500L);
    }

    public void loadContactsByFriend(String friend_id,
            String me_id, ResultCallback2<List<ChatContact>> callback) {
        // If either id is null or empty, the query is skipped and the callback is never called.
        if (!TextUtils.isEmpty(friend_id) && !TextUtils.isEmpty(me_id)) {
            String where = String.format("%s=? and %s=?", "friend_id", "me_id");
            String[] params = new String[]
                { friend_id, me_id };
            contactDb.queryAsync(where, params, callback);
        }
    }
}
