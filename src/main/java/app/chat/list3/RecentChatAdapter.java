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
        ChatContactViewHolder holder = new ChatContactViewHolder(inflate2(R.layout.item_chat_recoder, parent));
        holder.listener = deleteListener;
        return holder;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatContactViewHolder holder = new ChatContactViewHolder(inflate2(R.layout.item_chat_recoder, parent));
        holder.listener = deleteListener;
        return holder;
    }

    @Override
    public void addPlaceholders() {

    }

    @Override
    public void insertContact(ChatContact contact) {
        List<ChatContact> chatContacts = items;
        if (chatContacts.contains(contact)) {
            this.refreshContact(contact);
        } else {
            boolean isInsert = false;
            if (chatContacts.size() > 2) {
                ChatContact contact1 = chatContacts.get(0);
                ChatContact contact2 = chatContacts.get(1);
                if (contact1.legacyCount == -1 && contact2.legacyCount == -2) {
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
            ChatContact contact1 = contacts.get(i);
            if (contact1 != null) {
                User user1 = contact1.peer;
                if (user1 != null && user1.id.equals(message.remoteId)) {
                    contact1.lastMessage = message.getDisplayText();
                    contact1.timestamp = System.currentTimeMillis();
                    contacts.set(i, contact1);
                    found = contact1;
                    break;
                }
            }
        }
        sort();
        this.notifyDataSetChanged();
        return found;
    }

    public void refreshContact(ChatContact contact) {
        for (ChatContact contact1 : (List<ChatContact>) items) {
            if (contact1.equals(contact)) {
                contact1.lastMessage = contact.lastMessage;
                this.notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
