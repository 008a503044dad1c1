/*
 * Lists recent chat contacts with a single view type, and gives each row's holder the delete
 * listener set at creation time. Inserts and message updates change the shared items list, re-sort
 * it and redraw the whole list.
 */
package app.chat.list3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.ui.holder.ItemViewHolder;
import app.chat.message3.Message;

import java.util.List;

public class RecentChatAdapter extends ChatContactAdapter {

    public ChatItemDeleteListener deleteListener;

    @Override
    @NonNull
    public ItemViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Both creation paths attach the delete listener current at that moment. Holders already
        // created keep the listener they were given.
        ChatContactViewHolder holder = new ChatContactViewHolder(inflate(R.layout.item_chat_recoder, parent));
        holder.listener = deleteListener;
        return holder;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatContactViewHolder holder = new ChatContactViewHolder(inflate(R.layout.item_chat_recoder, parent));
        holder.listener = deleteListener;
        return holder;
    }

    @Override
    public void addPlaceholders() {

    }

    /**
     * A contact not yet listed goes after leading entries with legacyCount -1 then -2, or after a
     * leading -2, and otherwise goes first; sort() runs after that. Examples: [-1, -2, A] puts it
     * at 2 and [-2, A] puts it at 1. [-1, -2] alone has only two items, so it goes to 0.
     */
    @Override
    public void insertContact(ChatContact contact) {
        List<ChatContact> chatContacts = items;
        // A contact already listed only gets its lastMessage refreshed, with no re-sort.
        if (chatContacts.contains(contact)) {
            this.refreshContact(contact);
        } else {
            boolean isInsert = false;
            if (chatContacts.size() > 2) {
                ChatContact firstContact = chatContacts.get(0);
                ChatContact secondContact = chatContacts.get(1);
                if (firstContact.legacyCount == -1 && secondContact.legacyCount == -2) {
                    isInsert = true;
                    chatContacts.add(2, contact);
                }
            }
            if (!isInsert) {
                if (chatContacts.size() > 1) {
                    if (chatContacts.get(0).legacyCount == -2) {
                        chatContacts.add(1, contact);
                    } else {
                        chatContacts.add(0, contact);
                    }
                } else {
                    chatContacts.add(0, contact);
                }
            }
            sort();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ChatContact updateContact(Message message) {
        List<ChatContact> contacts = items;
        ChatContact found = null;
        for (int i = 0; i < contacts.size(); i++) {
            ChatContact candidate = contacts.get(i);
            if (candidate != null) {
                User peer = candidate.peer;
                if (peer != null && peer.id.equals(message.remoteId)) {
                    candidate.lastMessage = message.getDisplayText();
                    candidate.timestamp = System.currentTimeMillis();
                    contacts.set(i, candidate);
                    found = candidate;
                    break;
                }
            }
        }
        sort();
        this.notifyDataSetChanged();
        return found;
    }

    /**
     * Only the first equal entry is updated, and only its lastMessage is copied. The view is
     * notified only when a match is found.
     */
    public void refreshContact(ChatContact contact) {
        for (ChatContact existing : (List<ChatContact>) items) {
            if (existing.equals(contact)) {
                existing.lastMessage = contact.lastMessage;
                this.notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * All rows share view type 0, which matches the single holder type that both creation paths
     * build.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
