/*
 * Lists the callbacks a gift counter presenter sends to its dialog: time options, game modes and a
 * successful game start, plus the loading calls inherited from LoadingMvpView.
 */
package com.brivotec.chat.chatroom.giftcounter;

import com.simple.mvp.views.LoadingMvpView;

import app.social.GameMode;
import app.social.TimeItem;

import java.util.List;

public interface GiftCounterMvpView extends LoadingMvpView {

    void onGetGiftCounterTime(List<TimeItem> gameModes);

    void onGetGiftCounterMode(List<GameMode> gameModes);

    void onBeginSuccess();

}
