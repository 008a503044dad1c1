/*
 * Battle presenter that holds a ConfigApi created along with each presenter instance.
 */
package app.chatroom.battle.create;

import com.simple.mvp.SafePresenter;

import app.chat.api2.ConfigApi;
import com.simple.mvp.BattleMvpView;

public final class BattlePresenter extends SafePresenter<BattleMvpView> {
    public final ConfigApi helper = new ConfigApi();
}
