/*
 * Asks the server to cancel a room battle and reports the result to the attached view. closePk
 * enqueues cancelRoomPk through the service of the ConfigApi instance and parses the reply with a
 * JsonObjectParser and the StatusParser instance. The callback counts the close as done only when
 * there is no error and the data is Boolean TRUE.
 */
package com.brivotec.chat.chatroom.battle.room.window;

import d.a.net.parse.JsonObjectParser;

import com.simple.mvp.SafePresenter;

import app.api.RoomPkApi;
import app.chat.api2.ConfigApi;
import com.simple.mvp.BattleMvpView;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.user.repository.BooleanCallback;

public class RoomBattleProcessPresenter extends SafePresenter<RoomBattleProcessPresenter.ProcessMvpView> {
    public final ConfigApi pkModel = new ConfigApi();

    public interface ProcessMvpView extends BattleMvpView {
        void onCloseFailed(RequestError requestError);

        void onClosePkSuccess();
    }

    public void closePk(String battleId) {
        ApiProvider api = this.pkModel;
        BooleanCallback callback = new BooleanCallback() {
            @Override
            public void onComplete(RequestError requestError, Object data) {
                Boolean success = (Boolean) data;
                // Null or false data counts as a failure, so onCloseFailed can receive a null
                // error.
                if (requestError == null && Boolean.TRUE.equals(success)) {
                    RoomBattleProcessPresenter.this.getView().onClosePkSuccess();
                } else {
                    RoomBattleProcessPresenter.this.getView().onCloseFailed(requestError);
                }
            }
        };
        ((RoomPkApi) api.getService()).cancelRoomPk(battleId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
