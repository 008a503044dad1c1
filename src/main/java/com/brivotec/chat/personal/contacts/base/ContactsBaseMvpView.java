/*
 * Contact list view with refresh and load-more of ChatContact items, plus a hook for each incoming
 * chat message.
 */
package com.brivotec.chat.personal.contacts.base;

import app.chat.message3.Message;


import com.brivotec.domain.ChatContact;
import com.simple.mvp.views.RefreshAndLoadMvpView;

public interface ContactsBaseMvpView extends RefreshAndLoadMvpView<ChatContact> {
    void onHandleMessage(Message message);
}
