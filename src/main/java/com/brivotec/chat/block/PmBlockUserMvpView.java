/*
 * Callbacks a view receives after trying to block a chat contact: one for success and one for
 * failure.
 */
package com.brivotec.chat.block;

import com.brivotec.domain.ChatContact;

import com.simple.mvp.BattleMvpView;

public interface PmBlockUserMvpView extends BattleMvpView {

    void onBlockSuccess(ChatContact contact);
    void onBlockFailure(ChatContact contact);
}
