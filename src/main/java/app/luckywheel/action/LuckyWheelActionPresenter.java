/*
 * Presenter for the lucky wheel action view; its GiftService is the request helper that other
 * classes use to send roulette update calls.
 */
package app.luckywheel.action;

import com.brivotec.chat.chatroom.lucky_wheel.action.LuckyWheelActionMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.GiftService;

public class LuckyWheelActionPresenter extends SafePresenter<LuckyWheelActionMvpView> {
    public final GiftService requestHelper = new GiftService();
}
