/*
 * Callback contract for the blocked-users list, one method for loading the list and one for the
 * result of unblocking a user.
 */
package com.brivotec.chat.chatroom.block.blocked;

import d.a.error.RequestError;
import app.social.UserEntry;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ChatBlockUsersMvpView extends BattleMvpView {

    void onFetchBlockedUsersComplete(RequestError requestError, List<UserEntry> userEntries);

    void onUnblockUserComplete(RequestError requestError, boolean isUnblocked);
}
