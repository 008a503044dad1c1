/*
 * Backs the contacts list. Two fixed navigation rows, a friend-setting row and a friend-request
 * row, sit at the front of the item list, followed by chat contacts. The constructor registers
 * three view types and inserts the fixed rows, and clear() puts them back so they survive a reset.
 * updateContact() refreshes the row that matches an incoming message and re-sorts the list, while
 * insertContact() places a new contact directly after the fixed rows.
 */
package app.chat.contacts.list;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.ChatContact;

import app.chat.contacts.adapter.BaseContactViewHolder;
import app.chat.contacts.adapter.ChatContactViewHolder;
import app.chat.contacts.adapter.NewFriendRequestsViewHolder;
import app.chat.contacts.adapter.PrivacySettingsViewHolder;
import app.chat.list3.ChatContactComparator;
import app.chat.message3.Message;
import app.resource.string.LayoutIds;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;
import chat.dialog.DeleteDialogHelper;

import java.util.Collections;
import java.util.List;

public class ContactsAdapter extends MultiTypeAdapter {
  /**
   * Copied onto each holder on bind; if it is null, holders receive null.
   */
  public DeleteDialogHelper.DeleteCallback longClickCallback;

  public ContactsAdapter() {
    // These view type numbers must match those returned by getItemViewType: 0 for contacts, 1 for
    // the request row and 2 for the setting row.
    this.addTypeWithLayout(0, LayoutIds.item_chat_recoder, ChatContactViewHolder.class);
    this.addTypeWithLayout(1, LayoutIds.item_jump_to_friend_request, NewFriendRequestsViewHolder.class);
    this.addTypeWithLayout(2, LayoutIds.item_jump_to_friend_setting, PrivacySettingsViewHolder.class);
    this.addPlaceholders();
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    BaseContactViewHolder realHolder = (BaseContactViewHolder) holder;
    super.onBindViewHolder(realHolder, position);
    // The long-click callback is set after the base bind, so it can change between binds.
    realHolder.longClickCallback = this.longClickCallback;
  }

  @Override
  public void clear() {
    super.clear();
    this.addPlaceholders();
  }

  // The first two rows are the friend-setting and friend-request entries
  @Override
  public int getItemViewType(int position) {
    if (position == 0) return 2;
    if (position == 1) return 1;
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseContactViewHolder realHolder = (BaseContactViewHolder) holder;
    super.onBindViewHolder(realHolder, position);
    realHolder.longClickCallback = this.longClickCallback;
  }

  public void insertContact(ChatContact contact) {
    // With fewer than two items, add(2, ...) would throw, so the contact is dropped instead; a
    // contact that contains() already finds is skipped.
    if (this.items.size() >= 2) {
      if (!items.contains(contact)) {
        this.items.add(2, contact);
        notifyDataSetChanged();
      }

    }
  }

  /**
   * Finds the first contact whose peer ID equals the message's remote ID, bumps its legacyType
   * counter, and copies the message text and timestamp onto it. Returns that contact, or null when
   * none matched; the list is re-sorted and redrawn either way.
   */
  public ChatContact updateContact(Message message) {
    List<ChatContact> contacts = this.items;
    ChatContact newChatContact = null;

    for (int i = 0; i < contacts.size(); i++) {
      ChatContact contact = contacts.get(i);
      if (contact != null && contact.peer != null) {
        if (contact.peer.id.equals(message.remoteId)) {
          contact.legacyType += 1;
          contact.remark = message.getDisplayText();
          contact.timestamp = message.timestamp;
          newChatContact = contact;
          contacts.set(i, contact);
          break;
        }

      }
    }

    Collections.sort(contacts, ChatContactComparator.INSTANCE);
    notifyDataSetChanged();
    return newChatContact;
  }

  // Entries for the two fixed rows; their maximal timestamps keep them on top when sorted
  public void addPlaceholders() {
    ChatContact placeholder = new ChatContact();
    placeholder.timestamp = Long.MAX_VALUE;
    this.addFirst(placeholder);

    ChatContact placeholder2 = new ChatContact();
    placeholder2.timestamp = Long.MAX_VALUE -1;
    this.addFirst(placeholder2);
  }
}
