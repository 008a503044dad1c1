package app.contact.badge;

import android.text.TextUtils;

import com.brivotec.domain.ChatContact;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Counts unread private messages per sender for the badge of the main screen's message tab.
 * Senders whose chat is open right now (readIds) are not counted, since their messages are read
 * as they arrive.
 */
public class ContactBadgeCounter {
    public static final ContactBadgeCounter instance = new ContactBadgeCounter();

    /** unread message count by sender id */
    public final Map<String, Integer> unreadUsers = new HashMap<>();
    /** ids of the peers whose chat or call screen is open */
    public final Set<String> readIds = new HashSet<>();
    /** sum of the counts in unreadUsers */
    public int unreadCount;

    /**
     * A contact row that cannot be shown in the list: no peer or a blank peer id (the unread
     * query of MainPresenter skips the same rows).
     */
    public static boolean isHiddenContact(ChatContact contact) {
        return contact == null || contact.peer == null || TextUtils.isEmpty(contact.peer.id)
                || TextUtils.isEmpty(contact.peer.id.trim());
    }

    /** Counts one more unread message from userId and returns the new total. */
    public synchronized int addUnread(String userId) {
        if (!TextUtils.isEmpty(userId) && !readIds.contains(userId)) {
            Integer count = unreadUsers.get(userId);
            unreadUsers.put(userId, count == null ? 1 : count + 1);
            unreadCount++;
        }
        return unreadCount;
    }

    /** Sets the unread count of userId, as stored in its contact row. */
    public synchronized void putUnread(String userId, int count) {
        if (TextUtils.isEmpty(userId) || count <= 0) {
            return;
        }
        Integer old = unreadUsers.put(userId, count);
        unreadCount += count - (old == null ? 0 : old);
    }

    /** Forgets the unread messages of userId (their chat was opened). */
    public synchronized void removeUnread(String userId) {
        if (userId == null) {
            return;
        }
        Integer count = unreadUsers.remove(userId);
        if (count != null) {
            unreadCount = Math.max(0, unreadCount - count);
        }
    }

    /** The chat or call screen of userId was closed: its messages count again. */
    public synchronized void removePending(String userId) {
        readIds.remove(userId);
    }

    public synchronized int getTotalCount() {
        return unreadCount;
    }
}
