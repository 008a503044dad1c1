/*
 * Invite presenter whose only member is a ConfigApi created with each instance.
 */
package app.chatroom.battle.search;

import com.brivotec.chat.chatroom.battle.room.search.InviteMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ConfigApi;

public final class InvitePresenter extends SafePresenter<InviteMvpView> {
    public final ConfigApi helper = new ConfigApi();
}
