/*
 * Receives the contact that the user chose to delete from a row's long-press popup.
 */
package app.chat.list3;

import com.brivotec.domain.ChatContact;

public interface ChatItemDeleteListener {
    void onDeleteChatItem(ChatContact contact);
}
