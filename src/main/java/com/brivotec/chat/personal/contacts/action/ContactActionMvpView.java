/*
 * View callback told when a contact has been deleted, so the list can drop that contact.
 */
package com.brivotec.chat.personal.contacts.action;

import com.simple.mvp.BattleMvpView;

import com.brivotec.domain.ChatContact;

public interface ContactActionMvpView extends BattleMvpView {
    void onDeleteContactSuccess(ChatContact contact);
}
