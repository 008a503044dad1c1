package com.brivotec.chat.chatroom.battle.room.match;

import d.a.callback.Callback;


import com.simple.mvp.SafePresenter;

import app.api.RoomPkApi;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.chat.api2.ConfigApi;
import com.simple.mvp.BattleMvpView;

import kotlin.jvm.internal.Intrinsics;

public class RoomBattleMatchingPresenter extends SafePresenter<RoomBattleMatchingPresenter.MatchingMvpView> {
  public final ConfigApi model = new ConfigApi();

  public final void cancelBattle(String battleId) {
    Intrinsics.checkParameterIsNotNull(battleId, "battleId");
    Callback callback = new Callback() {
      @Override
      public void onComplete(RequestError error, Object data) {
        Boolean result = (Boolean) data;
        if(error == null && Intrinsics.areEqual(result, Boolean.TRUE)) {
          RoomBattleMatchingPresenter.this.getView().onCancelSuccess();
        } else {
          RoomBattleMatchingPresenter.this.getView().onCancelFailed(error);
        }

      }
    };
    ApiProvider provider = this.model;
    StatusParser parser = StatusParser.INSTANCE;
    ((RoomPkApi) provider.createService()).cancelMatch(battleId).enqueue(new JsonObjectParser<>(callback, parser));
  }

  public RoomBattleMatchingPresenter() {
  }

  public interface MatchingMvpView extends BattleMvpView {
    void onCancelSuccess();

    void onCancelFailed(RequestError error);
  }
}
