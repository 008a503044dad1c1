/*
 * Contact list adapter that keeps its items ordered by ChatContactComparator. Every add path
 * inserts the items, re-sorts the whole list, then refreshes all rows with notifyDataSetChanged.
 * Because of the sort, the "first" in addFirst and addAllFirst only decides the position before
 * sorting, not where the items end up.
 */
package app.chat.list3;

import com.brivotec.domain.ChatContact;

import app.chat.contacts.list.ContactsAdapter;
import app.parser.AppUtils;

import java.util.Collections;
import java.util.List;

public class ChatContactAdapter extends ContactsAdapter {

    @Override
    public void addFirst(Object chatContact) {
        items.add(0, (ChatContact) chatContact);
        sort();
        notifyDataSetChanged();
    }

    public void sort() {
        Collections.sort(items, ChatContactComparator.INSTANCE);
    }

    @Override
    public void addAll(List items) {
        // When AppUtils.isNotEmptyCollection rejects the list, the items stay untouched and no
        // refresh is sent.
        if (!AppUtils.isNotEmptyCollection(items)) {
            return;
        }
        this.items.addAll(items);
        sort();
        notifyDataSetChanged();
    }

    @Override
    public void addAllFirst(List items) {
        if (!AppUtils.isNotEmptyCollection(items)) {
            return;
        }

        this.items.addAll(0, items);
        sort();
        notifyDataSetChanged();
    }
}
