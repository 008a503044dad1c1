package com.brivotec.chat.personal.contacts.base;

import app.base.message.model.ChatMessage;

import com.brivotec.domain.ChatContact;
import com.simple.mvp.views.RefreshAndLoadMvpView;

public interface ContactsBaseMvpView extends RefreshAndLoadMvpView<ChatContact> {
    /**
     * Passes incoming chat messages to the contact list.
     */
    void onHandleMessage(ChatMessage message);
}
