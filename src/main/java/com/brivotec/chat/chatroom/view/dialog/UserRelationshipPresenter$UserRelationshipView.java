/*
 * MVP view contract with one callback that takes a boolean isPrivateFriend result.
 */
package com.brivotec.chat.chatroom.view.dialog;

import com.simple.mvp.BattleMvpView;

public interface UserRelationshipPresenter$UserRelationshipView extends BattleMvpView {
    void onFetchRelationShipSuccess(boolean isPrivateFriend);
}
