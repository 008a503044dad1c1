/*
 * Presenter for the battle-creation view; each instance holds its own ConfigApi.
 */
package app.chat.battle.create;

import com.brivotec.chat.chatroom.battle.room.create.CreateBattleMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ConfigApi;

public class CreatePresenter extends SafePresenter<CreateBattleMvpView> {
    public final ConfigApi model = new ConfigApi();
}
