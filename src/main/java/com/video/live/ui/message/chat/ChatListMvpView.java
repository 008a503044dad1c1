package com.video.live.ui.message.chat;

import com.brivotec.domain.ChatContact;

import com.brivotec.chat.personal.contacts.base.ContactsBaseMvpView;

/**
 * View contract for the chat list, adding a callback for a failed refresh.
 */
public interface ChatListMvpView extends ContactsBaseMvpView {
    void onRefreshFailed();

    /** The row of contact was updated in place (ContactUpdateCallback) and is redrawn. */
    void onContactChanged(ChatContact contact);
}
