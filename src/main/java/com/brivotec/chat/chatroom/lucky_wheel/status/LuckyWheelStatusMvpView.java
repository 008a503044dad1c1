/*
 * Callback view that receives the outcome of a lucky-wheel status request as a request error
 * together with a seat state.
 */
package com.brivotec.chat.chatroom.lucky_wheel.status;

import d.a.error.RequestError;
import app.social.SeatState;
import com.simple.mvp.BattleMvpView;

public interface LuckyWheelStatusMvpView extends BattleMvpView {
    void onComplete(RequestError requestError, SeatState seatState);
}
