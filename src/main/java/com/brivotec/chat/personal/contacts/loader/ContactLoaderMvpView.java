/*
 * View callback that receives the full list of contacts once loading has finished.
 */
package com.brivotec.chat.personal.contacts.loader;

import com.simple.mvp.BattleMvpView;

import com.brivotec.domain.ChatContact;

import java.util.List;

public interface ContactLoaderMvpView extends BattleMvpView {
    void onLoadContactComplete(List<ChatContact> contacts);
}
