/*
 * Orders chat contacts so that a legacyCount of -1 sorts ahead of everything, -2 comes next, and
 * all other contacts follow, newest first by timestamp.
 */
package app.chat.list3;

import com.brivotec.domain.ChatContact;

import java.util.Comparator;

public final class ChatContactComparator implements Comparator<ChatContact> {

    public static final ChatContactComparator INSTANCE = new ChatContactComparator();

    @Override
    public final int compare(ChatContact first, ChatContact second) {
        if (first.legacyCount == -1) {
            return -1;
        }
        if (second.legacyCount == -1) {
            return 1;
        }
        if (first.legacyCount == -2) {
            return -1;
        }
        if (second.legacyCount == -2) {
            return 1;
        }
        // Comparing second to first gives descending order: with timestamps 200 and 100, the
        // contact at 200 sorts first.
        return Long.compare(second.timestamp, first.timestamp);
    }
}
